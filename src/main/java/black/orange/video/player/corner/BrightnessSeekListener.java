/*
 * Sets screen brightness from a seek bar in the Videoview activity. Each change is clamped to at
 * least 10 and stored in the activity's shared brightness field. Releasing the bar applies that
 * value and shows the brightness widgets for 2 seconds.
 */
package black.orange.video.player.corner;

import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
  final Videoview videoView;

  BrightnessSeekListener(Videoview videoview) {
    this.videoView = videoview;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // keep a minimum brightness of 10
    if (progress <= 10)
	videoView.brightness = 10;
    else
        videoView.brightness = progress;

    videoView.brightnessBar.setProgress(videoView.brightness);
    videoView.brightnessText.setText(String.valueOf(videoView.brightness));
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    videoView.videoSeekBar.setProgress((int)videoView.playbackPosition);
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    Settings.System.putInt(videoView.contentResolver, "screen_brightness", videoView.brightness);
    WindowManager.LayoutParams lp = videoView.window.getAttributes();
    // The system setting is on a 0 to 255 scale and the window takes a 0 to 1 fraction, so 10
    // gives about 0.039 and 255 gives 1.0.
    lp.screenBrightness = videoView.brightness / 255.0F;
    videoView.window.setAttributes(lp);
    videoView.volumeBar.setVisibility(View.INVISIBLE);
    videoView.volumeText.setVisibility(View.INVISIBLE);
    videoView.brightnessText.setVisibility(View.VISIBLE);
    videoView.brightnessBar.setVisibility(View.VISIBLE);
    videoView.brightnessBar.postDelayed(new HideBrightnessRunnable(this), 2000);
  }
}
