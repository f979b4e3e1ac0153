/*
 * Loads AdMob native ads and hands back a ready view. Each public method picks a pixel height, and
 * loadNative builds a fresh AdLoader for that request. It wraps the delivered ad in a NativeAdView
 * of full width and that height and passes it to the listener, or reports the failure with
 * ADS_ADMOB. Nothing is cached between requests; the single instance holds no state.
 */
package com.talrodor.socialvideodownloader.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.ads.listner.AppAdsListener;

/**
 * AdMob native ads in four sizes. A loaded ad is shown in a NativeAdView of the size's height,
 * which is handed to the listener.
 */
public class AdmobNativeAdvanced {

    private static AdmobNativeAdvanced instance;

    private AdmobNativeAdvanced() {
    }

    /**
     * The context argument is neither used nor kept.
     */
    public static synchronized AdmobNativeAdvanced getInstance(Context context) {
        if (instance == null) {
            instance = new AdmobNativeAdvanced();
        }
        return instance;
    }

    /**
     * isLarge picks the large native height, otherwise the medium one.
     */
    public void showNativeAdvancedAds(Activity activity, boolean isLarge, AppAdsListener listener, String adId) {
        // getDimensionPixelSize turns the dimen resource into whole pixels for the current screen
        // density.
        int height = activity.getResources().getDimensionPixelSize(
                isLarge ? R.dimen.native_large_height : R.dimen.native_medium_height);
        loadNative(activity, adId, height, listener);
    }

    public void showNativeGridAds(Activity activity, String adId, AppAdsListener listener) {
        loadNative(activity, adId, activity.getResources().getDimensionPixelSize(R.dimen.native_grid_height), listener);
    }

    public void showNativeRectangleAds(Activity activity, String adId, AppAdsListener listener) {
        // MEDIUM_RECTANGLE's height is in dp (250), so it is scaled by density and truncated: at
        // density 2.75 this gives 687 pixels.
        int height = (int) (AdSize.MEDIUM_RECTANGLE.getHeight() * activity.getResources().getDisplayMetrics().density);
        loadNative(activity, adId, height, listener);
    }

    private void loadNative(Activity activity, String adId, int height, AppAdsListener listener) {
        new AdLoader.Builder(activity, adId)
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = new NativeAdView(activity);
                    // MATCH_PARENT width lets the container size the ad horizontally, while the
                    // height is the one each public method chose.
                    adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                    adView.setNativeAd(nativeAd);
                    listener.onAdLoaded(adView);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(String error) {
                        listener.onAdFailed(AdsEnum.ADS_ADMOB, error);
                    }
                })
                .build()
                .loadAd();
    }
}
