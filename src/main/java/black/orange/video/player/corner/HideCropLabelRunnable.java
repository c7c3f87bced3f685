/*
 * Hides the zoom label again; CropClickListener posts it two seconds after showing the "CROP"
 * text.
 */
package black.orange.video.player.corner;

import android.view.View;

class HideCropLabelRunnable implements Runnable {
    final CropClickListener owner;

    HideCropLabelRunnable(CropClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.owner.zoomLabel.setVisibility(View.INVISIBLE);
    }
}
