/*
 * Seeks the player to the seek bar's value when the user drags the bar, treating progress as
 * milliseconds.
 */
package black.orange.video.player.corner;

import android.widget.SeekBar;

class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {
  final Videoview videoView;
  int progress;

  VideoSeekListener(Videoview videoview) {
    this.videoView = videoview;
    this.progress = 0;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Changes made by code, where fromUser is false, do not seek, so the updaters' setProgress
    // calls never feed back into the player.
    if (videoView.player != null && fromUser) {
	    this.progress = progress;
	    videoView.player.seekTo(this.progress);
    } 
  }
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {}
}
