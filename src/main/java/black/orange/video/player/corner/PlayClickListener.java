/*
 * Resumes playback: shows the controls and the pause button, hides the play button, starts the
 * player and sets the view pager GONE, undoing what PauseClickListener and CompletionListener made
 * visible.
 */
package black.orange.video.player.corner;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
  final Videoview videoView;

  PlayClickListener(Videoview videoview) {
    videoView = videoview;
  }

  @Override
  public void onClick(View v) {
    // The completion view is removed from layout before playback restarts.
    videoView.controlsLayout.setVisibility(View.VISIBLE);

    videoView.pauseButton.setVisibility(View.VISIBLE);
    videoView.playButton.setVisibility(View.INVISIBLE);
    videoView.completionView.setVisibility(View.GONE);
    videoView.player.start();
    videoView.viewPager.setVisibility(View.GONE);
  }
}
