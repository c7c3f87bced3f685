/*
 * Switches the Videoview window between fullscreen and forced non-fullscreen on each touch. The
 * current mode is kept in the static fullscreenState, where 0 leads into fullscreen and 1 leads
 * back out. While the activity's locked flag is set, a touch changes nothing. Each unlocked touch
 * also shows the controls layout and posts a runnable that hides it 7 seconds later.
 */
package black.orange.video.player.corner;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

class FullscreenTouchListener implements View.OnTouchListener {
  final Videoview videoView;

  FullscreenTouchListener(Videoview videoview) {
    videoView = videoview;
  }

  // each touch toggles between fullscreen and non-fullscreen window flags
  @Override
  @SuppressLint({"ClickableViewAccessibility"})
  public boolean onTouch(View v, MotionEvent event) {
    if (Videoview.fullscreenState == 0) {
	if (!videoView.locked) {
	  videoView.controlsLayout.setVisibility(View.VISIBLE);
	  videoView.controlsLayout.postDelayed(new HideOverlayRunnable(this), 7000);
	  // The flag cleared and the one added swap on each toggle.
	  videoView.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
	  videoView.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	  Videoview.fullscreenState = 1;
	}
      } else if (!videoView.locked) {
	  videoView.controlsLayout.setVisibility(View.VISIBLE);
	  videoView.controlsLayout.postDelayed(new HideControlsRunnable(this), 7000);
	  videoView.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	  videoView.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
	  Videoview.fullscreenState = 0;
      }

    // Returning false leaves the touch unconsumed, so other handlers on the view still receive it.
    return false;
  }
}
