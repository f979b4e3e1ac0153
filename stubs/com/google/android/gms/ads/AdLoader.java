// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): loads native ads. No
// network: a load gives a NativeAd whose headline is "Ad".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    /**
     * Fails without an ad unit id. Either outcome is reported in a later turn of the main thread.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad("Missing ad unit id");
                }
                return;
            }
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new NativeAd("Ad"));
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(android.content.Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
