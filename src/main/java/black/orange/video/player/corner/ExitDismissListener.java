/*
 * On click, finishes the owning Videoview and then dismisses the dialog, so closing the player and
 * closing the dialog happen together.
 */
package black.orange.video.player.corner;

import android.app.Dialog;
import android.view.View;

class ExitDismissListener implements View.OnClickListener {
    final Videoview owner;
    private final Dialog dialog;

    ExitDismissListener(Videoview owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        owner.finish();
        dialog.dismiss();
    }
}
