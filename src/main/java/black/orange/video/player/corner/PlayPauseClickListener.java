/*
 * Toggles playback from a single button. While the player is playing, it pauses it and calls
 * setZOrderOnTop(true) on it. Otherwise it sets the seek bar's range from the duration, swaps the
 * buttons, starts the player and posts progressRunnable after 100 ms.
 */
package black.orange.video.player.corner;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener {
  final Videoview videoView;

  PlayPauseClickListener(Videoview videoview) {
    videoView = videoview;
  }
  
  @Override
  public void onClick(View v) {
    if (videoView.player.isPlaying()) {
	// If the player is playing, it is paused and layered on top. Otherwise the seek bar is set up
	// and playback starts.
	videoView.player.pause();
	videoView.player.setZOrderOnTop(true);
    } else {
	// The duration is read again on every start, so the bar's millisecond range matches the
	// current media; e.g. a 90000 ms clip gives a max of 90000.
	videoView.duration = videoView.player.getDuration();
	videoView.videoSeekBar.setMax((int)videoView.duration);
	videoView.completionView.setVisibility(View.GONE);
	videoView.playButton.setVisibility(View.INVISIBLE);
	videoView.pauseButton.setVisibility(View.VISIBLE);
	videoView.videoSeekBar.setVisibility(View.VISIBLE);
	videoView.player.setZOrderOnTop(false);
	videoView.player.start();
	videoView.currentPosition = videoView.player.getCurrentPosition();
	videoView.videoSeekBar.setProgress((int)videoView.currentPosition);
	videoView.progressHandler.postDelayed(videoView.progressRunnable, 100);
	videoView.controlsLayout.setVisibility(View.VISIBLE);
	
	if (Videoview.seekBarInitialized == 0) {
	    videoView.videoSeekBar.setMax((int)videoView.duration);
	    Videoview.seekBarInitialized = 1;
	}
    }
  }
}
