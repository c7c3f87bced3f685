/*
 * Posted 7 seconds after a touch that enters fullscreen; hides the Videoview controls layout
 * again.
 */
package black.orange.video.player.corner;

import android.view.View;

class HideOverlayRunnable implements Runnable {
  final FullscreenTouchListener listener;

  HideOverlayRunnable(FullscreenTouchListener listener) {

    this.listener = listener;
  }

  @Override
  public void run() {
    listener.videoView.controlsLayout.setVisibility(View.INVISIBLE);
  }
}
