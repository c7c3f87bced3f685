/*
 * Sets the music stream volume directly from the seek bar value and shows the volume bar and its
 * text, hiding them 2 seconds after the latest change.
 */
package black.orange.video.player.corner;

import android.media.AudioManager;
import android.view.View;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
  final Videoview videoView;
  /**
   * A single instance is kept so that removeCallbacks can find the pending hide and cancel it
   * before it is posted again.
   */
  final Runnable hideVolume = new HideVolumeRunnable(this);

  VolumeSeekListener(Videoview videoview) {
    this.videoView = videoview;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Flags 0 change the volume without showing the system volume panel or playing a sound.
    videoView.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    videoView.volumeText.setText(String.valueOf(progress));

    videoView.volumeBar.setVisibility(View.VISIBLE);
    videoView.volumeText.setVisibility(View.VISIBLE);
    videoView.volumeBar.setProgress(progress);
    // Each change moves the hide to 2 s after it.
    videoView.volumeBar.removeCallbacks(hideVolume);
    videoView.volumeBar.postDelayed(hideVolume, 2000);
  }
	
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
	

  }
}
