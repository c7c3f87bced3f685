package black.orange.video.player.corner;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
  final Videoview videoView;

  PlayClickListener(Videoview videoview) {
    videoView = videoview;
  }

  @Override
  public void onClick(View v) {
    // Same codes as above: 0 is visible, 4 invisible, 8 gone. The completion view is removed from
    // layout before playback restarts.
    videoView.controlLayout.setVisibility(0);

    videoView.pauseButton.setVisibility(0);
    videoView.playButton.setVisibility(4);
    videoView.completionView.setVisibility(8);
    videoView.player.start();
    videoView.pauseOverlay.setVisibility(8);
  }
}
