/*
 * Dialog button handler that only dismisses the AlertDialog it was built with, whichever button or
 * dialog interface triggered it.
 */
package black.orange.video.player.corner;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final ExitActivity owner;
    private final AlertDialog dialog;

    DismissDialogListener(ExitActivity owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    public void onClick(DialogInterface arg0, int arg1) {
        dialog.dismiss();
    }
}
