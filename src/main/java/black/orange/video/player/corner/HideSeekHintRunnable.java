package black.orange.video.player.corner;

import android.view.View;

/**
 * Hides the volume hint two seconds after a volume-up swipe.
 */
class HideSeekHintRunnable implements Runnable {
    final VideoGestureListener owner;

    HideSeekHintRunnable(VideoGestureListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.owner.volumeText.setVisibility(View.INVISIBLE);
        owner.owner.volumeBar.setVisibility(View.INVISIBLE);
    }
}
