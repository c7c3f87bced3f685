/*
 * Locks the player: disables the seek bars, volume bar, title bar and playback buttons, hides the
 * controls, and shows the unlock button as the way back. UnlockControlsClickListener reverses
 * these steps.
 */
package black.orange.video.player.corner;

import android.view.View;

class LockControlsClickListener implements View.OnClickListener {
    final Videoview owner;

    LockControlsClickListener(Videoview owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        owner.lockButton.setEnabled(false);
        owner.unlockButton.setVisibility(View.VISIBLE);
        // With controlsEnabled false, VideoGestureListener stops seeking on horizontal flings; its
        // volume flings are gated on the left seek bar's tag instead, not on this flag.
        owner.controlsEnabled = false;
        owner.locked = true;
        owner.previousButton.setVisibility(View.INVISIBLE);
        owner.playButton.setVisibility(View.INVISIBLE);
        owner.pauseButton.setVisibility(View.INVISIBLE);
        owner.nextButton.setVisibility(View.INVISIBLE);
        owner.leftSeekBar.setEnabled(false);
        owner.rightSeekBar.setEnabled(false);
        owner.volumeBar.setEnabled(false);
        owner.videoSeekBar.setEnabled(false);
        owner.titleBar.setEnabled(false);
        owner.previousButton.setEnabled(false);
        owner.playButton.setEnabled(false);
        owner.nextButton.setEnabled(false);
        owner.unlockButton.setTag("a");
        owner.controlsLayout.setEnabled(false);
        owner.controlsLayout.setVisibility(View.INVISIBLE);
        owner.playButton.setVisibility(View.INVISIBLE);
    }
}
