/*
 * Stand-in for Google Mobile Ads' InterstitialAd, an ad service that is not rebuilt here. Loading
 * reports a() on the main looper; showing closes the ad at once and reports b(). No ad is fetched.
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
            listener.a();
        });
    }

    /** Is an ad loaded and not yet shown? */
    public boolean d() {
        return loaded;
    }

    /** Shows the ad, which the stand-in closes at once. */
    public void f() {
        loaded = false;
        listener.b();
    }
}
