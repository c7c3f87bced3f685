/*
 * Hides the volume text and volume bar; VideoGestureListener posts it two seconds after an upward
 * fling raises the volume.
 */
package black.orange.video.player.corner;

import android.view.View;

class HideVolumeUpHintRunnable implements Runnable {
    final VideoGestureListener owner;

    HideVolumeUpHintRunnable(VideoGestureListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.owner.volumeText.setVisibility(View.INVISIBLE);
        owner.owner.volumeBar.setVisibility(View.INVISIBLE);
    }
}
