/*
 * Hides the zoom label again; FullWidthClickListener posts it two seconds after showing the "100%"
 * text.
 */
package black.orange.video.player.corner;

import android.view.View;

class HideZoomLabelRunnable implements Runnable {
    final FullWidthClickListener owner;

    HideZoomLabelRunnable(FullWidthClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.owner.zoomLabel.setVisibility(View.INVISIBLE);
    }
}
