/*
 * Every 100 ms, reposting itself on positionHandler, shows the player's elapsed position as
 * minutes:seconds and moves the seek bar to it.
 */
package black.orange.video.player.corner;

import java.util.concurrent.TimeUnit;

class PositionUpdater implements Runnable {
  final Videoview videoView;

  PositionUpdater(Videoview videoview) {
    videoView = videoview;
  }

  @Override
  public void run() {
    videoView.playbackPosition = videoView.player.getCurrentPosition();
    // The seconds are whole seconds minus those already counted in whole minutes; e.g. 125400 ms
    // shows "2:5", because %d adds no padding.
    videoView.timeText.setText(String.format("%d:%d", 
	  TimeUnit.MILLISECONDS.toMinutes((long)videoView.playbackPosition),
	  TimeUnit.MILLISECONDS.toSeconds((long)videoView.playbackPosition) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long)videoView.playbackPosition))
	));

    videoView.videoSeekBar.setProgress((int)videoView.playbackPosition);
    videoView.positionHandler.postDelayed(this, 100);
  }
}
