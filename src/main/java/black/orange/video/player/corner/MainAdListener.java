/*
 * When the interstitial closes, opens MainActivity and asks the owner for a new interstitial so a
 * later tap can show one; the load and load-failure callbacks do nothing.
 */
package black.orange.video.player.corner;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final First_activity owner;

    MainAdListener(First_activity owner) {
        this.owner = owner;
    }
    public void onAdClosed() {
        Intent intent = new Intent(owner.getApplicationContext(), MainActivity.class);
        owner.startActivity(intent);
        owner.requestNewInterstitial();
    }

    public void onAdFailedToLoad(int errorCode) {

    }

    public void onAdLoaded() {

    }
}
