// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.interstitial): a full-screen
// ad. No network: a load succeeds for any non-empty ad unit id, and show displays nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Fails without an ad unit id. Either outcome is reported in a later turn of the main thread.
     */
    public static void load(Context context, String adUnitId, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad("Missing ad unit id");
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public void show(Activity activity) {
        Log.d("InterstitialAd", "full-screen ad " + adUnitId + " shown (stand-in: nothing visible)");
    }
}
