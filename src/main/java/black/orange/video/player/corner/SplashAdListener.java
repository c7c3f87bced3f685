/*
 * Responds to the splash interstitial ad. A loaded ad is shown only while a launch is pending.
 * Closing the ad opens First_activity and finishes the splash screen. A failed load posts
 * DelayedStartTask to do the same after 3 seconds. Clearing launchPending first stops a second
 * launch.
 */
package black.orange.video.player.corner;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
  final Splash_Screen screen;

  SplashAdListener(Splash_Screen screen) {
    this.screen = screen;
  }

  @Override
  public void onAdLoaded() {
    if (screen.interstitialAd.isLoaded()) {
      if (screen.launchPending) {
        screen.interstitialAd.show();
      }
    }
  }

  @Override
  public void onAdFailedToLoad(int error) {
    new Handler().postDelayed(new DelayedStartTask(this), 3000L);
  }

  @Override
  public void onAdClosed() {
    if (screen.launchPending) {
      Intent intent = new Intent(screen, First_activity.class);
      screen.launchPending = false;
      screen.startActivity(intent);
      screen.finish();
    }
  }
}
