/*
 * Switches the player to a fixed-size crop view: shows a "CROP" label for two seconds, leaves the
 * crop indicator as the only visible mode indicator, and resizes the player's layout params.
 */
package black.orange.video.player.corner;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

class CropClickListener implements View.OnClickListener {
    final Videoview owner;

    CropClickListener(Videoview owner) {
        this.owner = owner;
    }
    @SuppressWarnings("deprecation")
    public void onClick(View v) {
        owner.zoomLabel.setVisibility(View.VISIBLE);
        owner.zoomLabel.setText("CROP");
        owner.zoomLabel.postDelayed(new HideCropLabelRunnable(this), 2000);
        owner.cropIndicator.setVisibility(View.VISIBLE);
        owner.fullWidthIndicator.setVisibility(View.INVISIBLE);
        owner.fitIndicator.setVisibility(View.INVISIBLE);
        DisplayMetrics metrics = new DisplayMetrics();
        owner.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) owner.player.getLayoutParams();
        // Sizes are in dp converted to pixels by density: at density 2.0 the player becomes 800 by
        // 600 pixels, while the 150 margins below are raw pixels and are not scaled.
        layoutParams.width = (int) (400 * metrics.density);
        layoutParams.height = (int) (300 * metrics.density);
        layoutParams.leftMargin = 150;
        layoutParams.rightMargin = 150;
        layoutParams.topMargin = 150;
        layoutParams.bottomMargin = 150;
        owner.player.setLayoutParams(layoutParams);
    }
}
