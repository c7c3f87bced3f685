/*
 * Undoes the lock: re-enables the seek bars, volume bar, title bar and playback buttons, hides the
 * unlock button, tags it "b" in place of the lock's "a", and shows the controls again.
 */
package black.orange.video.player.corner;

import android.view.View;

class UnlockControlsClickListener implements View.OnClickListener {
    final Videoview owner;

    UnlockControlsClickListener(Videoview owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {

        // Setting controlsEnabled true lets horizontal flings seek again.
        owner.controlsEnabled = true;

        owner.lockButton.setEnabled(true);
        owner.unlockButton.setVisibility(View.INVISIBLE);
        owner.leftSeekBar.setEnabled(true);
        owner.rightSeekBar.setEnabled(true);
        owner.volumeBar.setEnabled(true);
        owner.videoSeekBar.setEnabled(true);
        owner.controlsLayout.setEnabled(true);
        owner.titleBar.setEnabled(true);
        owner.previousButton.setEnabled(true);
        owner.playButton.setEnabled(true);
        owner.nextButton.setEnabled(true);

        owner.controlsEnabled = true;
        owner.locked = false;
        owner.unlockButton.setTag("b");

        owner.titleBar.setVisibility(View.VISIBLE);
        owner.previousButton.setVisibility(View.VISIBLE);
        owner.nextButton.setVisibility(View.VISIBLE);
        owner.controlsLayout.setVisibility(View.VISIBLE);

        // Only one of play and pause is shown, chosen from the live player state: a playing video
        // shows pause, a paused or stopped one shows play.
        if (owner.player.isPlaying()) {
            owner.pauseButton.setVisibility(View.VISIBLE);
            owner.playButton.setVisibility(View.INVISIBLE);
        } else {
            owner.pauseButton.setVisibility(View.INVISIBLE);
            owner.playButton.setVisibility(View.VISIBLE);
        }

    }
}
