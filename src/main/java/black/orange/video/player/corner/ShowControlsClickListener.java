/*
 * Makes the Videoview controls layout visible on click; nothing here schedules it to hide again.
 */
package black.orange.video.player.corner;

import android.view.View;

class ShowControlsClickListener implements View.OnClickListener {
  final Videoview videoView;

  ShowControlsClickListener(Videoview videoview) {
     videoView = videoview;
  }

  @Override
  public void onClick(View v) {
    videoView.controlsLayout.setVisibility(View.VISIBLE);
  }
}
