/*
 * Locks the Videoview activity to portrait orientation when clicked, showing the landscape button
 * and hiding the portrait one; LandscapeClickListener does the opposite.
 */
package black.orange.video.player.corner;

import android.content.pm.ActivityInfo;
import android.view.View;

class PortraitClickListener implements View.OnClickListener {
  final Videoview videoView;

  PortraitClickListener(Videoview videoview) {
    videoView = videoview;
  }

  @Override
  public void onClick(View v) {
    videoView.landscapeButton.setVisibility(View.VISIBLE);
    videoView.portraitButton.setVisibility(View.INVISIBLE);
    // The buttons swap so that only the landscape option shows.
    videoView.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }
}
