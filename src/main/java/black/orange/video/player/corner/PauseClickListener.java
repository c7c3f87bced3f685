package black.orange.video.player.corner;

import android.view.View;

class PauseClickListener implements View.OnClickListener {
  final Videoview videoView;

  PauseClickListener(Videoview videoview) {
    videoView = videoview;
  }

  @Override
  public void onClick(View v) {
    // Visibility codes are 0 for visible, 4 for invisible and 8 for gone. Here the play button
    // replaces the pause button.
    videoView.controlLayout.setVisibility(0);
    videoView.playButton.setVisibility(0);
    videoView.pauseButton.setVisibility(4);
    videoView.player.pause();
    videoView.pauseOverlay.bringToFront();
    videoView.pauseOverlay.setVisibility(0);
  }
}
