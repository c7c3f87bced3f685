/*
 * Switches the player to fit-the-screen mode: shows a "FIT TO SCREEN" label for two seconds,
 * leaves only the fit indicator visible, and stretches the player to the display's full pixel
 * size.
 */
package black.orange.video.player.corner;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

class FitScreenClickListener implements View.OnClickListener {
    final Videoview owner;

    FitScreenClickListener(Videoview owner) {
        this.owner = owner;
    }
    @SuppressWarnings("deprecation")
    public void onClick(View v) {

        owner.zoomLabel.setVisibility(View.VISIBLE);
        owner.zoomLabel.setText("FIT TO SCREEN");
        owner.zoomLabel.postDelayed(new HideFitLabelRunnable(this), 2000);
        owner.cropIndicator.setVisibility(View.INVISIBLE);
        owner.fullWidthIndicator.setVisibility(View.INVISIBLE);
        owner.fitIndicator.setVisibility(View.VISIBLE);
        DisplayMetrics metrics = new DisplayMetrics();
        owner.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) owner.player.getLayoutParams();
        // widthPixels and heightPixels are already in pixels, so a 1080 by 1920 display gives a
        // 1080 by 1920 player; margins go to 0 so nothing shrinks it inside its RelativeLayout
        // parent.
        layoutParams.width = metrics.widthPixels;
        layoutParams.height = metrics.heightPixels;
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = 0;
        owner.player.setLayoutParams(layoutParams);
    }
}
