package black.orange.video.player.corner;

import android.view.View;

class LandscapeClickListener implements View.OnClickListener {
  final Videoview videoView;

  LandscapeClickListener(Videoview videoview) {
    videoView = videoview;
  }

  @Override
  public void onClick(View v) {
    videoView.landscapeButton.setVisibility(4);
    videoView.portraitButton.setVisibility(0);
    // 0 requests landscape orientation. The buttons swap so that only the portrait option shows.
    videoView.setRequestedOrientation(0);
  }
}
