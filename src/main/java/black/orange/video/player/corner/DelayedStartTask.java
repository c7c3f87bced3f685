/*
 * Posted with a delay after the splash ad fails to load; opens First_activity and finishes the
 * splash screen only if a launch is still pending.
 */
package black.orange.video.player.corner;

import android.content.Intent;

class DelayedStartTask implements Runnable {
  final SplashAdListener listener;

  DelayedStartTask(SplashAdListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    if (listener.screen.launchPending) {
      Intent intent = new Intent(listener.screen, First_activity.class);
      listener.screen.launchPending = false;
      listener.screen.startActivity(intent);
      listener.screen.finish();
    }
  }
}
