/*
 * Switches the player to the "100%" mode: shows that label for two seconds, leaves only the
 * full-width indicator visible, and widens the player.
 */
package black.orange.video.player.corner;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

class FullWidthClickListener implements View.OnClickListener {
    final Videoview owner;

    FullWidthClickListener(Videoview owner) {
        this.owner = owner;
    }
    @SuppressWarnings("deprecation")
    public void onClick(View v) {

        owner.zoomLabel.setVisibility(View.VISIBLE);
        owner.zoomLabel.setText("100%");
        owner.zoomLabel.postDelayed(new HideZoomLabelRunnable(this), 2000);
        owner.cropIndicator.setVisibility(View.INVISIBLE);
        owner.fitIndicator.setVisibility(View.INVISIBLE);
        owner.fullWidthIndicator.setVisibility(View.VISIBLE);
        DisplayMetrics metrics = new DisplayMetrics();
        owner.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) owner.player.getLayoutParams();
        // Only the width changes, so the height set by an earlier mode stays; 1000 dp at density
        // 3.0 is 3000 pixels, and the 150-pixel side margins are not scaled by density.
        layoutParams.width = (int) (1000 * metrics.density);
        layoutParams.leftMargin = 150;
        layoutParams.rightMargin = 150;
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = 0;
        owner.player.setLayoutParams(layoutParams);
    }
}
