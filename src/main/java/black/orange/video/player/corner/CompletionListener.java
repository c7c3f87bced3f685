package black.orange.video.player.corner;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {
  final Videoview videoView;

  CompletionListener(Videoview videoview) {
    this.videoView = videoview;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    // At the end of playback, the play button and completion view are shown again.
    videoView.playButton.setVisibility(0);
    videoView.pauseButton.setVisibility(4);
    videoView.completionView.setVisibility(0);
  }
}
