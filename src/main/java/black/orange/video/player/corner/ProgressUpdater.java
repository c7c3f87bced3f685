/*
 * Counts down where PositionUpdater counts up. Every 100 ms it moves the seek bar to the current
 * position and shows duration minus position, reposting itself on progressHandler.
 */
package black.orange.video.player.corner;

import android.annotation.SuppressLint;

import java.util.concurrent.TimeUnit;

class ProgressUpdater implements Runnable {
  final Videoview videoView;

  ProgressUpdater(Videoview videoview) {
    videoView = videoview;
  }

  @Override
  @SuppressLint("NewApi")
  public void run() {
    videoView.currentPosition = videoView.player.getCurrentPosition();
    videoView.videoSeekBar.setProgress((int)videoView.currentPosition);

    // remaining time shown as minutes:seconds
    double difference = videoView.duration - videoView.currentPosition;
    // E.g. a duration of 90000 ms and a position of 25000 ms leave 65000 ms: 1 minute and 65 - 60
    // = 5 seconds, shown as "1:5".
    videoView.timeText.setText(String.format("%d:%d",
	 TimeUnit.MILLISECONDS.toMinutes((long)difference),
	 TimeUnit.MILLISECONDS.toSeconds((long)difference) - 
	 TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long)difference))
     ));
	
	videoView.progressHandler.postDelayed(this, 100);
  }
}
