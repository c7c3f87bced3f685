/*
 * Handles the splash screen dialog buttons: positive calls proceed() on the screen, negative
 * requests garbage collection and then finishes the screen, and any other button is ignored.
 */
package black.orange.video.player.corner;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
  final Splash_Screen screen;

  ExitDialogClickListener(Splash_Screen screen) {
    this.screen = screen;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      // Any other button does nothing.
      case DialogInterface.BUTTON_POSITIVE:
        screen.proceed();
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        System.gc();
        screen.finish();
        break;
    }
  }
}
