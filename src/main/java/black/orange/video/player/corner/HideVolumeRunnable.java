/*
 * Posted by VolumeSeekListener 2 seconds after the latest volume change; hides the volume bar, the
 * volume text and the brightness text.
 */
package black.orange.video.player.corner;

import android.view.View;

class HideVolumeRunnable implements Runnable {
  final VolumeSeekListener listener;

  HideVolumeRunnable(VolumeSeekListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.videoView.brightnessText.setVisibility(View.INVISIBLE);
    listener.videoView.volumeBar.setVisibility(View.INVISIBLE);
    listener.videoView.brightnessText.setVisibility(View.INVISIBLE);
    listener.videoView.volumeText.setVisibility(View.INVISIBLE);
  }
}
