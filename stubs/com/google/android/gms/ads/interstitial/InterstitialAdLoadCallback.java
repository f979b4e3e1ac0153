// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.interstitial): the outcome of
// a full-screen ad load, called on the main thread.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(String error) {
    }
}
