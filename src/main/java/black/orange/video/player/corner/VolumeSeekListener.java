package black.orange.video.player.corner;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
  final Videoview videoView;

  VolumeSeekListener(Videoview videoview) {
    this.videoView = videoview;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // The progress value is used directly as the music stream volume index.
    videoView.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    videoView.volumeText.setText(String.valueOf(progress));

    videoView.volumeBar.setVisibility(0);
    videoView.volumeText.setVisibility(0);
    videoView.volumeBar.setProgress(progress);
    // Each change schedules another hide after 2 s. Earlier posts are not cancelled, so the bar
    // can hide 2 s after an earlier change.
    videoView.volumeBar.postDelayed(new HideVolumeRunnable(this), 2000);
  }
	
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
	

  }
}
