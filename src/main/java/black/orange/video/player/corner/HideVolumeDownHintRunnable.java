/*
 * Hides the volume text and volume bar; VideoGestureListener posts it two seconds after a downward
 * fling lowers the volume.
 */
package black.orange.video.player.corner;

import android.view.View;

class HideVolumeDownHintRunnable implements Runnable {
    final VideoGestureListener owner;

    HideVolumeDownHintRunnable(VideoGestureListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.owner.volumeText.setVisibility(View.INVISIBLE);
        owner.owner.volumeBar.setVisibility(View.INVISIBLE);
    }
}
