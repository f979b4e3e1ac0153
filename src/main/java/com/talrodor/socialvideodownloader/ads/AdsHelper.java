/*
 * Forwards every ad request from the app to AdMob through one shared object. Each public method
 * gets a helper from the activity, either AdMobAds.getAdmobOBJ or AdmobNativeAdvanced.getInstance,
 * and passes along the activity, an id string and a listener. Banner and native requests report to
 * an AppAdsListener, and full-screen requests report to an AppFullAdsListener. Full-screen ads go
 * through admob_InitFullAds in the cache methods and through admob_showFullAds in the show
 * methods.
 */
package com.talrodor.socialvideodownloader.ads;

import android.app.Activity;

import com.talrodor.socialvideodownloader.ads.listner.AppAdsListener;
import com.talrodor.socialvideodownloader.ads.listner.AppFullAdsListener;

public class AdsHelper {
    /**
     * Set on the first call to getInstance and returned on every later call.
     */
    private static AdsHelper instance = null;
    private boolean fbSplashCache = false;
    private boolean adMobSplashCache = false;

    private AdsHelper() {

    }

    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads that
     * both saw null from each creating their own AdsHelper.
     */
    public static AdsHelper getInstance() {
        if (instance == null) {
            synchronized (AdsHelper.class) {
                if (instance == null) {
                    instance = new AdsHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The three banner methods differ only in which admob_GetBanner method they call on AdMobAds.
     */
    public void getNewBannerHeader(Activity activity, int totslots, AppAdsListener
            listener, String admod_id) {
        AdMobAds.getAdmobOBJ(activity).admob_GetBannerAds(activity, admod_id, listener);
    }

    public void getNewBannerLarge(Activity activity, int totslots, AppAdsListener
            listener, String admod_id) {
        AdMobAds.getAdmobOBJ(activity).admob_GetBannerLargeAds(activity, admod_id, listener);
    }

    public void getNewBannerRectangle(Activity activity, int totslots, AppAdsListener
            listener, String admod_id) {
        AdMobAds.getAdmobOBJ(activity).admob_GetBannerRectangleAds(activity, admod_id, listener);
    }

    /**
     * The false flag is the only difference from getNewNativeLarge, which makes the same call with
     * true.
     */
    public void getNewNativeMedium(Activity activity, int totslots, AppAdsListener
            listener, String admod_id) {
        AdmobNativeAdvanced.getInstance(activity).showNativeAdvancedAds(activity, false, listener, admod_id);
    }

    public void getNewNativeLarge(Activity activity, int totslots, AppAdsListener
            listener, String admod_id) {
        AdmobNativeAdvanced.getInstance(activity).showNativeAdvancedAds(activity, true, listener, admod_id);
    }

    /**
     * Grid and rectangle native ads use their own AdmobNativeAdvanced methods, which take the id
     * before the listener.
     */
    public void getNewNativeGrid(Activity activity, int totslots, AppAdsListener
            listener, String admod_id) {
        AdmobNativeAdvanced.getInstance(activity).showNativeGridAds(activity, admod_id, listener);
    }

    public void getNewNativeRectangle(Activity activity, int totslots, AppAdsListener
            listener, String admod_id) {
        AdmobNativeAdvanced.getInstance(activity).showNativeRectangleAds(activity, admod_id, listener);
    }

    /**
     * showForcedFullAds, showFullAdsOnLaunch and showFullAds all make this same admob_showFullAds
     * call.
     */
    public void showForcedFullAds(Activity activity, int totslots, AppFullAdsListener
            listener, String admod_id) {
        AdMobAds.getAdmobOBJ(activity).admob_showFullAds(activity, admod_id, listener);
    }

    public void showFullAdsOnLaunch(Activity activity, int totslots, AppFullAdsListener
            listener, String admod_id) {
        AdMobAds.getAdmobOBJ(activity).admob_showFullAds(activity, admod_id, listener);
    }

    /**
     * Calls admob_InitFullAds with true as its last argument instead of a show method.
     */
    public void getNewLaunchCacheFullPageAd(Activity activity, int totslots, AppFullAdsListener
            listener, String admod_id) {
        AdMobAds.getAdmobOBJ(activity).admob_InitFullAds(activity, admod_id, listener, true);
    }

    public void showFullAds(Activity activity, int totslots, AppFullAdsListener
            listener, String admod_id) {
        AdMobAds.getAdmobOBJ(activity).admob_showFullAds(activity, admod_id, listener);
    }

    /**
     * Makes the same call as getNewLaunchCacheFullPageAd, but with pkgName as the string argument.
     */
    public void getNewNavCacheFullPageAd(Activity activity, String pkgName, int totslots, AppFullAdsListener listener) {
        AdMobAds.getAdmobOBJ(activity).admob_InitFullAds(activity, pkgName, listener, true);
    }
}
