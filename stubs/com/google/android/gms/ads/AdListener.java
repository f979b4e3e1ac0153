// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): the outcome of an ad load,
// called on the main thread.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(String error) {
    }
}
