package com.talrodor.socialvideodownloader.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.talrodor.socialvideodownloader.ads.listner.AppAdsListener;
import com.talrodor.socialvideodownloader.ads.listner.AppFullAdsListener;

/**
 * AdMob banners and the one cached full-screen ad. A loaded banner view is handed to the
 * listener; a full-screen ad is loaded ahead by admob_InitFullAds and used up by admob_showFullAds.
 */
public class AdMobAds {

    private static AdMobAds admobOBJ;
    private InterstitialAd fullAd;

    private AdMobAds() {
    }

    public static synchronized AdMobAds getAdmobOBJ(Context context) {
        if (admobOBJ == null) {
            admobOBJ = new AdMobAds();
        }
        return admobOBJ;
    }

    public void admob_GetBannerAds(Activity activity, String adId, AppAdsListener listener) {
        loadBanner(activity, adId, AdSize.BANNER, listener);
    }

    public void admob_GetBannerLargeAds(Activity activity, String adId, AppAdsListener listener) {
        loadBanner(activity, adId, AdSize.LARGE_BANNER, listener);
    }

    public void admob_GetBannerRectangleAds(Activity activity, String adId, AppAdsListener listener) {
        loadBanner(activity, adId, AdSize.MEDIUM_RECTANGLE, listener);
    }

    private void loadBanner(Activity activity, String adId, AdSize size, AppAdsListener listener) {
        AdView adView = new AdView(activity);
        adView.setAdSize(size);
        adView.setAdUnitId(adId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdLoaded(adView);
            }

            @Override
            public void onAdFailedToLoad(String error) {
                listener.onAdFailed(AdsEnum.ADS_ADMOB, error);
            }
        });
        adView.loadAd();
    }

    /**
     * Loads a full-screen ad into the cache, replacing any cached one. The listener may be null.
     * isCache is true from every caller: the ad is kept until admob_showFullAds.
     */
    public void admob_InitFullAds(Activity activity, String adId, AppFullAdsListener listener, boolean isCache) {
        InterstitialAd.load(activity, adId, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                fullAd = interstitialAd;
                if (listener != null) {
                    listener.onFullAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(String error) {
                if (listener != null) {
                    listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB, error);
                }
            }
        });
    }

    /**
     * Shows the cached ad and loads the next one. Without a cached ad it reports the failure and
     * loads one for the next request.
     */
    public void admob_showFullAds(Activity activity, String adId, AppFullAdsListener listener) {
        InterstitialAd ad = fullAd;
        fullAd = null;
        if (ad != null) {
            ad.show(activity);
            listener.onFullAdLoaded();
        } else {
            listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB, "No full-screen ad loaded yet");
        }
        admob_InitFullAds(activity, adId, null, true);
    }
}
