/*
 * Hides Videoview's controls layout when run, working directly on the activity rather than through
 * a listener.
 */
package black.orange.video.player.corner;

import android.view.View;

class HidePanelRunnable implements Runnable {
    final Videoview owner;

    HidePanelRunnable(Videoview owner) {
        this.owner = owner;
    }
    @Override public void run() {
        owner.controlsLayout.setVisibility(View.INVISIBLE);
    }
}
