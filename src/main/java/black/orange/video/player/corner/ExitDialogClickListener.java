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
      // -1 is the dialog's positive button and -2 its negative button. Any other button does
      // nothing.
      case -1:
        screen.proceed();
        break;
      case -2:
        System.gc();
        screen.finish();
        break;
    }
  }
}
