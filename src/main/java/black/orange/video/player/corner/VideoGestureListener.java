/*
 * Turns flings on the video into seeks and volume changes. Horizontal and vertical movement are
 * tested separately, so one diagonal fling can both seek and change the volume: a fling from (100,
 * 300) to (50, 250) moves 50 left and 50 up, past both the 20 and 30 thresholds. Seeking needs
 * controlsEnabled, while volume needs the left seek bar's tag to read "left".
 */
package black.orange.video.player.corner;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.AudioManager;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    final Videoview owner;

    VideoGestureListener(Videoview owner) {
        this.owner = owner;
    }
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    // event when double tap occurs
    public boolean onDoubleTap(MotionEvent e) {


        // The double tap is only consumed.

        return true;
    }

    // Horizontal flings seek; vertical flings change the volume when the left seek bar is tagged "left"
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling moving more than 20 pixels leftward seeks back 10000 from the current position,
        // e.g. from 25000 to 15000; the next branch moves forward by the same amount.
        if (e1.getX() - e2.getX() > 20) {
            if (owner.controlsEnabled) {
                owner.volumeBar.setVisibility(View.GONE);
                owner.volumeText.setVisibility(View.GONE);
                owner.seekPosition = owner.player.getCurrentPosition();
                owner.seekPosition = owner.player.getCurrentPosition() - 10000;
                owner.player.seekTo(owner.seekPosition);

            }
        } else if (e2.getX() - e1.getX() > 20) {
            if (owner.controlsEnabled) {
                owner.volumeBar.setVisibility(View.GONE);
                owner.volumeText.setVisibility(View.GONE);
                owner.seekPosition = owner.player.getCurrentPosition();
                owner.seekPosition = owner.player.getCurrentPosition() + 10000;
                owner.player.seekTo(owner.seekPosition);
            }

        }

        // String.valueOf turns a missing tag into the text "null", so equals below never meets a
        // null reference.
        owner.leftTag = String.valueOf(owner.leftSeekBar.getTag());
        owner.rightTag = String.valueOf(owner.rightSeekBar.getTag());
        if (e1.getY() - e2.getY() > 30) {
            if (owner.leftTag.equals("left")) {
                owner.volumeBar.setVisibility(View.VISIBLE);
                owner.videoSeekBar.setVisibility(View.GONE);
                owner.timeText.setVisibility(View.GONE);
                owner.volumeText.setVisibility(View.VISIBLE);
                owner.volumeBar.postDelayed(new HideVolumeUpHintRunnable(this), 2000);
                // Raises the system music stream by one step without UI flags, then moves the
                // on-screen volume bar by volumeStep and copies its progress to the left seek bar,
                // so both bars track the change.
                owner.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
                owner.volumeBar.setProgress(owner.volumeBar.getProgress() + owner.volumeStep);
                owner.leftSeekBar.setProgress(owner.volumeBar.getProgress());
            }
        } else if (e2.getY() - e1.getY() > 30) {

            if (owner.leftTag.equals("left")) {
                owner.volumeText.setVisibility(View.VISIBLE);
                owner.volumeBar.setVisibility(View.VISIBLE);
                owner.videoSeekBar.setVisibility(View.INVISIBLE);
                owner.timeText.setVisibility(View.INVISIBLE);
                owner.volumeBar.postDelayed(new HideVolumeDownHintRunnable(this), 2000);
                owner.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
                owner.volumeBar.setProgress(owner.volumeBar.getProgress() - owner.volumeStep);
                owner.leftSeekBar.setProgress(owner.volumeBar.getProgress());
            }
        }

        // SimpleOnGestureListener returns false here, so the fling is reported as not consumed.
        return super.onFling(e1, e2, velocityX, velocityY);
    }


}
