/*
 * Stand-in for Google Mobile Ads' AdListener, an ad service that is not rebuilt here: the
 * callbacks that the app's listeners override, each empty.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad has loaded. */
    public void onAdLoaded() {
    }

    /** The ad has closed. */
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
