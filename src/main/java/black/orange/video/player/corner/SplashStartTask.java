/*
 * Opens First_activity and finishes the splash screen if a launch is still pending, clearing the
 * flag first so no other path launches again.
 */
package black.orange.video.player.corner;

import android.content.Intent;

class SplashStartTask implements Runnable {
  final Splash_Screen screen;

  SplashStartTask(Splash_Screen screen) {
    this.screen = screen;
  }

  @Override
  public void run() {
    if (screen.launchPending) {
      Intent intent = new Intent(screen, First_activity.class);
      screen.launchPending = false;
      screen.startActivity(intent);
      screen.finish();
    }
  }
}
