/*
 * Posted 2 seconds after the brightness bar is released; hides the brightness and volume bars
 * together with both of their text labels.
 */
package black.orange.video.player.corner;

import android.view.View;

class HideBrightnessRunnable implements Runnable {
  final BrightnessSeekListener listener;

  HideBrightnessRunnable(BrightnessSeekListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.videoView.volumeBar.setVisibility(View.INVISIBLE);
    listener.videoView.volumeText.setVisibility(View.INVISIBLE);
    listener.videoView.brightnessBar.setVisibility(View.INVISIBLE);
    listener.videoView.brightnessText.setVisibility(View.INVISIBLE);
  }
}
