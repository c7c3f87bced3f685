/*
 * Stand-in for Google Mobile Ads' InterstitialAd, an ad service that is not rebuilt here. Loading
 * reports onAdLoaded() on the main looper; showing closes the ad at once and reports onAdClosed().
 * No ad is fetched.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener = new AdListener() { };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    /** Is an ad loaded and not yet shown? */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad, which the stand-in closes at once. */
    public void show() {
        // Closes at once, whereas the real ad closes only when dismissed.
        loaded = false;
        listener.onAdClosed();
    }
}
