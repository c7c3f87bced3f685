/*
 * On click, runs the owner's onDialogConfirmed first and then dismisses the dialog, so the dialog
 * stays up while that callback runs.
 */
package black.orange.video.player.corner;

import android.app.Dialog;
import android.view.View;

class ConfirmDismissListener implements View.OnClickListener {
    final Videoview owner;
    private final Dialog dialog;

    ConfirmDismissListener(Videoview owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        owner.onDialogConfirmed();
        dialog.dismiss();
    }
}
