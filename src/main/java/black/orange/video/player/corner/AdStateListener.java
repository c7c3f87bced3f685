/*
 * Shows Videoview's interstitial ad as soon as it finishes loading, checking isLoaded first so
 * show is only called on a loaded ad.
 */
package black.orange.video.player.corner;

import com.google.android.gms.ads.AdListener;

class AdStateListener extends AdListener {
    final Videoview owner;

    AdStateListener(Videoview owner) {
        this.owner = owner;
    }
    public void onAdLoaded() {
        if (owner.interstitialAd.isLoaded()) {
            owner.interstitialAd.show();
        }
    }
}
