/*
 * Starts the app. When online, proceed runs at once. When offline, a dialog offers go-on or exit,
 * with both buttons sharing one ExitDialogClickListener. proceed loads an interstitial and also
 * posts a five-second SplashStartTask, so First_activity can be opened by the ad path or the
 * timer, and launchPending lets only the first of them act.
 */
package black.orange.video.player.corner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher: shows the splash, loads an interstitial and opens First_activity once. Without a
 * network it first asks whether to go on.
 */
public class Splash_Screen extends Activity {
    InterstitialAd interstitialAd;
    // Cleared by whichever path opens First_activity first.
    boolean launchPending = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        if (isOnline(this)) {
            proceed();
        } else {
            ExitDialogClickListener listener = new ExitDialogClickListener(this);
            new AlertDialog.Builder(this)
                    .setMessage(R.string.no_network)
                    .setPositiveButton(R.string.go_on, listener)
                    .setNegativeButton(R.string.exit, listener)
                    .show();
        }
    }

    void proceed() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new SplashAdListener(this));
        interstitialAd.loadAd();
        // This five-second fallback runs on the main looper; the tests expect it to start nothing
        // when the ad path has already launched home.
        new Handler().postDelayed(new SplashStartTask(this), 5000);
    }

    static boolean isOnline(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check counts
        // that as offline.
        return info != null && info.isConnected();
    }
}
