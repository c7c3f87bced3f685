package black.orange.video.player.corner;

class HideBrightnessRunnable implements Runnable {
  final BrightnessSeekListener listener;

  HideBrightnessRunnable(BrightnessSeekListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // Hides both the volume and brightness controls together 2 s after the brightness change.
    listener.videoView.volumeBar.setVisibility(4);
    listener.videoView.volumeText.setVisibility(4);
    listener.videoView.brightnessBar.setVisibility(4);
    listener.videoView.brightnessText.setVisibility(4);
  }
}
