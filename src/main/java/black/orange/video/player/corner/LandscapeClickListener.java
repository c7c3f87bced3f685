package black.orange.video.player.corner;

import android.content.pm.ActivityInfo;
import android.view.View;

class LandscapeClickListener implements View.OnClickListener {
  final Videoview videoView;

  LandscapeClickListener(Videoview videoview) {
    videoView = videoview;
  }

  @Override
  public void onClick(View v) {
    videoView.landscapeButton.setVisibility(View.INVISIBLE);
    videoView.portraitButton.setVisibility(View.VISIBLE);
    // The buttons swap so that only the portrait option shows.
    videoView.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  }
}
