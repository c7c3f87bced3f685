/*
 * Runs at the end of playback: shows the play button and the completion view and hides the pause
 * button, leaving play as the visible control.
 */
package black.orange.video.player.corner;

import android.media.MediaPlayer;
import android.view.View;

class CompletionListener implements MediaPlayer.OnCompletionListener {
  final Videoview videoView;

  CompletionListener(Videoview videoview) {
    this.videoView = videoview;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    videoView.playButton.setVisibility(View.VISIBLE);
    videoView.pauseButton.setVisibility(View.INVISIBLE);
    videoView.completionView.setVisibility(View.VISIBLE);
  }
}
