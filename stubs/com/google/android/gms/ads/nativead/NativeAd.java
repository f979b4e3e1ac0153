// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.nativead): the content of a
// native ad, shown by a NativeAdView.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}
