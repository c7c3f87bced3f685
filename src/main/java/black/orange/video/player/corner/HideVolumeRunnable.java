package black.orange.video.player.corner;

class HideVolumeRunnable implements Runnable {
  final VolumeSeekListener listener;

  HideVolumeRunnable(VolumeSeekListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // Hides both the volume and brightness labels along with the volume bar.
    listener.videoView.brightnessText.setVisibility(4);
    listener.videoView.volumeBar.setVisibility(4);
    listener.videoView.brightnessText.setVisibility(4);
    listener.videoView.volumeText.setVisibility(4);
  }
}
