/*
 * Hides the Videoview controls layout, reached through the owning touch listener's videoView
 * field.
 */
package black.orange.video.player.corner;

import android.view.View;

class HideControlsRunnable implements Runnable {
    final FullscreenTouchListener owner;

    HideControlsRunnable(FullscreenTouchListener owner) {
        this.owner = owner;
    }
    @Override public void run() {
        owner.videoView.controlsLayout.setVisibility(View.INVISIBLE);
    }
}
