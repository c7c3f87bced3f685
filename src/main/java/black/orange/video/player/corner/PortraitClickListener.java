package black.orange.video.player.corner;

import android.view.View;

class PortraitClickListener implements View.OnClickListener {
  final Videoview videoView;

  PortraitClickListener(Videoview videoview) {
    videoView = videoview;
  }

  @Override
  public void onClick(View v) {
    videoView.landscapeButton.setVisibility(0);
    videoView.portraitButton.setVisibility(4);
    // 1 requests portrait orientation. The buttons swap so that only the landscape option shows.
    videoView.setRequestedOrientation(1);
  }
}
