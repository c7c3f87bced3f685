/*
 * Seeks the player 10 seconds (10000 ms) forward from its current position on each click; e.g. at
 * 65000 ms it seeks to 75000 ms.
 */
package black.orange.video.player.corner;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
  final Videoview videoView;

  ForwardClickListener(Videoview videoview) {
    videoView = videoview;
  }

  @Override
  public void onClick(View v) {
    videoView.seekPosition = videoView.player.getCurrentPosition();
    videoView.seekPosition = videoView.player.getCurrentPosition() + 10000;
    videoView.player.seekTo(videoView.seekPosition);
  }
}
