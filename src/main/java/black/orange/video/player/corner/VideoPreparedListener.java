package black.orange.video.player.corner;

import android.graphics.Color;
import android.media.MediaPlayer;

/**
 * Clears the video view background once playback is ready to render, and sets the seek bar's range
 * to the video's duration, now known.
 */
class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final Videoview owner;

    VideoPreparedListener(Videoview owner) {
        this.owner = owner;
    }
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Transparent, so the video frames show through instead of the placeholder background.
        owner.player.setBackgroundColor(Color.TRANSPARENT);
        owner.videoSeekBar.setMax(owner.player.getDuration());
    }
}
