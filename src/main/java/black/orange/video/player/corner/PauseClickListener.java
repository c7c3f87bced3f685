/*
 * Pauses the player and shows the controls layout, then makes the view pager visible and raises it
 * above its siblings; PlayClickListener hides the pager again when playback resumes.
 */
package black.orange.video.player.corner;

import android.view.View;

class PauseClickListener implements View.OnClickListener {
  final Videoview videoView;

  PauseClickListener(Videoview videoview) {
    videoView = videoview;
  }

  @Override
  public void onClick(View v) {
    // The play button replaces the pause button.
    videoView.controlsLayout.setVisibility(View.VISIBLE);
    videoView.playButton.setVisibility(View.VISIBLE);
    videoView.pauseButton.setVisibility(View.INVISIBLE);
    videoView.player.pause();
    videoView.viewPager.bringToFront();
    videoView.viewPager.setVisibility(View.VISIBLE);
  }
}
