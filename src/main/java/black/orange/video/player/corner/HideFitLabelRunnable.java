/*
 * Hides the zoom label again; FitScreenClickListener posts it two seconds after showing "FIT TO
 * SCREEN".
 */
package black.orange.video.player.corner;

import android.view.View;

class HideFitLabelRunnable implements Runnable {
    final FitScreenClickListener owner;

    HideFitLabelRunnable(FitScreenClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.owner.zoomLabel.setVisibility(View.INVISIBLE);
    }
}
