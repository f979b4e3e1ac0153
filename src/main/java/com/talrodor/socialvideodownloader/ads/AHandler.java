/*
 * Builds ad container views and asks the AdsHelper singleton either to fill them or to show
 * full-screen ads, with results arriving through listener callbacks. Each get method returns a
 * container at once and the load completes later: banners replace the container's children, while
 * native ads go into an inflated layout whose progress area is hidden when the ad arrives. Header
 * banners and the large, grid and medium natives return an empty LinearLayout instead when
 * AppUtils reports no network. Being a singleton, one instance holds the cached minimum heights
 * for every caller, and showFullAds without force is gated by a count kept in AppUtils.
 */
package com.talrodor.socialvideodownloader.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talrodor.socialvideodownloader.R;
import com.talrodor.socialvideodownloader.ads.listner.AppAdsListener;
import com.talrodor.socialvideodownloader.ads.listner.AppFullAdsListener;
import com.talrodor.socialvideodownloader.ads.listner.OnCacheFullAdLoaded;
import com.talrodor.socialvideodownloader.gallery.AppUtils;

public class AHandler {

    /**
     * -1 means not read yet; after the first read the value is kept no matter which id later calls
     * pass.
     */
    private int mMinBannerHeight = -1;
    /**
     * -1 means not read yet; the value is read again whenever the requested id differs from
     * mMinNativeHeightId.
     */
    private int mMinNativeHeight = -1;
    /** The dimension id that mMinNativeHeight was read from. */
    private int mMinNativeHeightId;
    private int mMinBannerRectHeight = -1;
    private static AHandler instance;

    /**
     * Creates the instance lazily; the lock is taken only while it is null, and the second null
     * check inside stops two threads that both saw null from each creating one.
     */
    public static AHandler getInstance() {
        if (instance == null) {
            synchronized (AHandler.class) {
                if (instance == null) {
                    instance = new AHandler();
                }
            }
        }
        return instance;
    }

    // get banner header .....

    public View getBannerHeader(Activity activity, String addId) {
        // When offline, no load is requested and the caller gets an empty LinearLayout.
        if (!(AppUtils.isNetworkConnected(activity))) {
            return getDefaultAdView(activity);
        }
        if (AppUtils.isNetworkConnected(activity)) {
            LinearLayout adLayout = new LinearLayout(activity);
            adLayout.setGravity(Gravity.CENTER);
            // The minimum height reserves the banner's space while the container is still empty,
            // and it keeps that space after a failed load.
            adLayout.setMinimumHeight(getMinBannerHeight(activity, R.dimen.banner_height));
            // Every loader in this class builds a LoadAdData with position 0 and passes only that
            // position on to AdsHelper.
            LoadAdData loadAdData = new LoadAdData();
            loadAdData.setPosition(0);
            // Loading is asynchronous: the container is returned empty and is filled later in
            // onAdLoaded.
            loadBannerHeader(activity, loadAdData, adLayout, addId);
            return adLayout;
        }
        return getDefaultAdView(activity);
    }

    // load banner header.....

    private void loadBannerHeader(final Activity activity, final LoadAdData data, ViewGroup adLayout, String addId) {
        AdsHelper.getInstance().getNewBannerHeader(activity, data.getPosition(), new AppAdsListener() {
            @Override
            public void onAdLoaded(View view) {
                if (adLayout != null) {
                    // Removing the old children first leaves a single ad in the container even if
                    // onAdLoaded fires more than once.
                    adLayout.removeAllViews();
                    adLayout.addView(view);
                }
            }

            @Override
            public void onAdFailed(AdsEnum addEnum, String msg) {
                // A failure is only logged, so the container stays empty at its minimum height.
                Log.d("AHandler", "Hello onAdFailed  faield message " + msg);
            }
        }, addId);
    }
    // get large banner ....

    public View getBannerLarge(Activity activity, String addId) {

        // Unlike the header banner, there is no network check and no minimum height, so the
        // container reserves no space until the ad arrives.
        LinearLayout adLayout = new LinearLayout(activity);
        adLayout.setGravity(Gravity.CENTER);
        LoadAdData loadAdData = new LoadAdData();
        loadAdData.setPosition(0);
        loadBannerLarge(activity, loadAdData, adLayout, addId);
        return adLayout;
    }

    // load large banner ....

    private void loadBannerLarge(final Activity activity, final LoadAdData data, ViewGroup adLayout, String addId) {
        AdsHelper.getInstance().getNewBannerLarge(activity, data.getPosition(), new AppAdsListener() {
            @Override
            public void onAdLoaded(View view) {
                if (adLayout != null) {
                    adLayout.removeAllViews();
                    adLayout.addView(view);
                }
            }

            @Override
            public void onAdFailed(AdsEnum addEnum, String msg) {
                Log.d("AHandler", "NewEngine getNewBannerLarge onAdFailed  " + addEnum + " msg " + msg);
            }
        }, addId);
    }

    // get banner rectangle....
    public View getBannerRectangle(Activity activity, String addId) {

        // Follows the same pattern as the large banner: no network check, no minimum height, and
        // the container is filled by loadBannerRectangle's callback.
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setGravity(Gravity.CENTER);
        LoadAdData loadAdData = new LoadAdData();
        loadAdData.setPosition(0);
        loadBannerRectangle(activity, loadAdData, linearLayout, addId);
        return linearLayout;
    }
// load banner rectangle....

    private void loadBannerRectangle(final Activity activity, final LoadAdData data, ViewGroup adLayout, String addId) {

        AdsHelper.getInstance().getNewBannerRectangle(activity, data.getPosition(), new AppAdsListener() {
            @Override
            public void onAdLoaded(View view) {
                if (adLayout != null) {
                    adLayout.removeAllViews();
                    adLayout.addView(view);
                }
            }

            @Override
            public void onAdFailed(AdsEnum addEnum, String msg) {
                Log.d("AHandler", "NewEngine getNewBannerRectangle onAdFailed  " + addEnum + " msg " + msg);
            }
        }, addId);
    }

    // get native rectangle....
    public View getNativeRectangle(Activity activity, String addId) {
        // Native rectangles also skip the network check, and their ad is added directly into this
        // LinearLayout rather than through the progress layout used by the other natives.
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setGravity(Gravity.CENTER);
        LoadAdData loadAdData = new LoadAdData();
        loadAdData.setPosition(0);
        loadNativeRectangle(activity, loadAdData, linearLayout, addId);
        return linearLayout;
    }

// load native rectangle....

    private void loadNativeRectangle(final Activity activity, final LoadAdData data, ViewGroup adLayout, String addId) {

        AdsHelper.getInstance().getNewNativeRectangle(activity, data.getPosition(), new AppAdsListener() {
            @Override
            public void onAdLoaded(View view) {
                if (adLayout != null) {
                    adLayout.removeAllViews();
                    adLayout.addView(view);
                }
            }

            @Override
            public void onAdFailed(AdsEnum addEnum, String msg) {
                Log.d("AHandler ", "NewEngine getNewNativeRectangle onAdFailed  " + addEnum + " msg " + msg);
            }
        }, addId);

    }

    // get native large ...
    public View getNativeLarge(Activity activity, String addId) {

        if (!(AppUtils.isNetworkConnected(activity))) {
            return getDefaultAdView(activity);
        }

        if (AppUtils.isNetworkConnected(activity)) {

            // The loader layout's root must be a FrameLayout for this cast to succeed; with a null
            // parent its own layout params are not applied, so the parent the caller adds it to
            // decides them.
            FrameLayout adLayout = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.native_ads_progress_dialog_ads_loader, null, false);


            LinearLayout progressLayout = adLayout.findViewById(R.id.ll_progress_layout);
            progressLayout.setGravity(Gravity.CENTER);
            // The large, grid and medium natives each size the progress area from their own
            // dimension, read through getMinNativeHeight.
            progressLayout.setMinimumHeight(getMinNativeHeight(activity, R.dimen.native_large_height));

            LoadAdData loadAdData = new LoadAdData();
            loadAdData.setPosition(0);
            loadNativeLarge(activity, loadAdData, adLayout, addId);
            return adLayout;

        }

        return getDefaultAdView(activity);

    }

// load native large....

    private void loadNativeLarge(final Activity activity, final LoadAdData data, ViewGroup adLayout, String addId) {
        AdsHelper.getInstance().getNewNativeLarge(activity, data.getPosition(), new AppAdsListener() {
            @Override
            public void onAdLoaded(View view) {
                // addAdViewInContainer hides the progress area and places the ad into the inner
                // native layout.
                addAdViewInContainer(adLayout, view);
            }

            // Failures are ignored here, so the progress area stays visible.
            @Override
            public void onAdFailed(AdsEnum addEnum, String msg) {
            }
        }, addId);
    }

    // get native grid....
    public View getNativeGrid(Activity activity, String addId) {

        if (!(AppUtils.isNetworkConnected(activity))) {
            return getDefaultAdView(activity);
        }

        // Here the second check is for a null activity or ad id rather than the network; with a
        // network, a null addId gets the empty default view and no load is made.
        if (activity != null && addId != null) {
            FrameLayout adLayout = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.native_ads_progress_dialog_ads_loader, null, false);
            LinearLayout progressLayout = adLayout.findViewById(R.id.ll_progress_layout);
            progressLayout.setGravity(Gravity.CENTER);
            progressLayout.setMinimumHeight(getMinNativeHeight(activity, R.dimen.native_grid_height));
            LoadAdData loadAdData = new LoadAdData();
            loadAdData.setPosition(0);
            loadNativeGrid(activity, loadAdData, adLayout, addId);
            return adLayout;
        }

        return getDefaultAdView(activity);

    }

    // load native grid.....

    private void loadNativeGrid(final Activity activity, final LoadAdData data, ViewGroup adLayout, String addId) {
        AdsHelper.getInstance().getNewNativeGrid(activity, data.getPosition(), new AppAdsListener() {
            @Override
            public void onAdLoaded(View view) {
                addAdViewInContainer(adLayout, view);
            }

            @Override
            public void onAdFailed(AdsEnum addEnum, String msg) {
            }
        }, addId);

    }

    // get native medium.....

    public View getNativeMedium(Activity activity, String addId) {

        if (!(AppUtils.isNetworkConnected(activity))) {
            return getDefaultAdView(activity);
        }

        if (AppUtils.isNetworkConnected(activity)) {
            FrameLayout adLayout = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.native_ads_progress_dialog_ads_loader, null, false);


            LinearLayout progressLayout = adLayout.findViewById(R.id.ll_progress_layout);
            progressLayout.setGravity(Gravity.CENTER);
            progressLayout.setMinimumHeight(getMinNativeHeight(activity, R.dimen.native_medium_height));
            LoadAdData loadAdData = new LoadAdData();
            loadAdData.setPosition(0);
            loadNativeMedium(activity, loadAdData, adLayout, addId);
            return adLayout;
        }

        return getDefaultAdView(activity);
    }

    // load native  medium.....

    private void loadNativeMedium(final Activity activity, final LoadAdData data, ViewGroup adLayout, String addId) {
        AdsHelper.getInstance().getNewNativeMedium(activity, data.getPosition(), new AppAdsListener() {
            @Override
            public void onAdLoaded(View view) {
                addAdViewInContainer(adLayout, view);
            }

            @Override
            public void onAdFailed(AdsEnum addEnum, String msg) {
            }
        }, addId);
    }

    private void cacheLaunchFullAd(Activity activity, OnCacheFullAdLoaded cacheFullAdLoaded, String addId) {
        LoadAdData loadAdData = new LoadAdData();
        loadAdData.setPosition(0);

        loadLaunchCacheFullAds(activity, loadAdData, cacheFullAdLoaded, addId);
    }

    private void loadLaunchCacheFullAds(Activity activity, LoadAdData data, OnCacheFullAdLoaded listener, String addId) {
        AdsHelper.getInstance().getNewLaunchCacheFullPageAd(activity, data.getPosition(), new AppFullAdsListener() {
            @Override
            public void onFullAdLoaded() {

                // The listener may be null; when it is present, it hears only of a loaded ad and
                // never of a failure.
                if (listener != null) {
                    listener.onCacheFullAd();
                }

                System.out.println("AHandler.onFullAdLoaded");

            }

            @Override
            public void onFullAdFailed(AdsEnum addEnum, String msg) {

            }
        }, addId);
    }


    // show full ads on application launch....

    public void showFullAdsOnLaunch(Activity activity, String addId) {
        LoadAdData loadAdData = new LoadAdData();
        loadAdData.setPosition(0);

        loadFullAdsOnLaunch(activity, loadAdData, addId);
    }

    // load application launch full ads.....

    private void loadFullAdsOnLaunch(Activity activity, LoadAdData data, String addId) {
        // Both callbacks are empty, so the caller learns nothing about whether the launch ad was
        // shown.
        AdsHelper.getInstance().showFullAdsOnLaunch(activity, data.getPosition(), new AppFullAdsListener() {
            @Override
            public void onFullAdLoaded() {
            }

            @Override
            public void onFullAdFailed(AdsEnum addEnum, String msg) {
            }
        }, addId);
    }

    public void showFullAds(Activity activity, boolean isForce, String addId) {
        LoadAdData loadAdData = new LoadAdData();
        loadAdData.setPosition(0);

        AppUtils.setFulladsCount(activity, -1);

        if (!isForce) {

            // Without force, an ad is requested only when the stored count is 4 or more; the count
            // is then reset to 0, so it must reach 4 again before the next ad.
            if (AppUtils.getFullAdsCount(activity) >= 4) {
                AppUtils.setFulladsCount(activity, 0);
                loadFullAds(activity, loadAdData, addId);
            }
        } else {
            // Force mode bypasses the count check and does not reset the count.
            loadForceFullAds(activity, loadAdData, addId);
        }
    }

    // show forced full ads....
    private void loadForceFullAds(Activity activity, LoadAdData data, String addId) {
        AdsHelper.getInstance().showForcedFullAds(activity, data.getPosition(), new AppFullAdsListener() {
            @Override
            public void onFullAdLoaded() {

            }

            @Override
            public void onFullAdFailed(AdsEnum addEnum, String msg) {

            }
        }, addId);
    }

    // show full ads once the counter allows it....

    private void loadFullAds(Activity activity, LoadAdData data, String addId) {
        // Only a successful load is logged; failures are silent.
        AdsHelper.getInstance().showFullAds(activity, data.getPosition(), new AppFullAdsListener() {
            @Override
            public void onFullAdLoaded() {
                Log.d("AHandler", "NewEngine  showFullAds onFullAdLoaded");
            }

            @Override
            public void onFullAdFailed(AdsEnum addEnum, String msg) {

            }
        }, addId);
    }


    // cache full ads for navigation...
    public void cacheNavigationFullAd (Activity activity, String addId) {
        LoadAdData loadAdData = new LoadAdData();
        loadAdData.setPosition(0);

        loadNavigationCacheFullAds(activity, addId, loadAdData);
    }


    // load cache full ads for navigation page ......
    private void loadNavigationCacheFullAds (Activity activity, String addId, LoadAdData data) {
        // Here AdsHelper takes the ad id before the position, unlike the other AdsHelper calls in
        // this class.
        AdsHelper.getInstance().getNewNavCacheFullPageAd(activity, addId, data.getPosition(), new AppFullAdsListener() {
            @Override
            public void onFullAdLoaded() {
                System.out.println("AHandler.onFullAdLoaded");
            }

            @Override
            public void onFullAdFailed(AdsEnum addEnum, String msg) {

                // Navigation cache failures are logged with the ad type and message, while success
                // is printed to standard output.
                Log.d("AHandler", "NewEngine loadNavigationCacheFullAds onAdFailed  " + addEnum + " msg " + msg);
            }
        });
    }

    /**
     * Returned whenever no ad load is attempted; each call makes a new LinearLayout with no
     * children.
     */
    private View getDefaultAdView(Context context) {
        LinearLayout adLayout = new LinearLayout(context);
        return adLayout;
    }

    /**
     * Expects a container inflated from native_ads_progress_dialog_ads_loader; each lookup is
     * null-checked, so a container that lacks those ids is left unchanged.
     */
    private void addAdViewInContainer(ViewGroup container, View nativeAdView) {
        if (container != null) {
            LinearLayout progressLayout = container.findViewById(R.id.ll_progress_layout);
            if (progressLayout != null) {
                progressLayout.setVisibility(View.GONE);
            }
            LinearLayout adLayout = container.findViewById(R.id.ll_banner_native_layout);
            if (adLayout != null) {
                adLayout.removeAllViews();
                adLayout.addView(nativeAdView);
            }
        }
    }

    /**
     * Reads the dimension and caches it in mMinNativeHeight. Later calls for the same id
     * return the cached pixel value; another native type's id reads its own.
     */
    private int getMinNativeHeight(Context context, int id) {
        // For example, calls for grid, then medium, then grid read the dimension three times,
        // because each change of id replaces the single cached value; repeated grid calls read it
        // only once.
        if (mMinNativeHeight == -1 || mMinNativeHeightId != id) {
            mMinNativeHeight = context.getResources().getDimensionPixelOffset(id);
            mMinNativeHeightId = id;
        }
        return mMinNativeHeight;
    }

    private int getMinBannerHeight(Context context, int id) {
        // In this class only R.dimen.banner_height reaches this method; a different id passed
        // after the first read would still get the first value.
        if (mMinBannerHeight == -1) {
            // getDimensionPixelOffset converts the dimension to whole pixels by truncation.
            mMinBannerHeight = context.getResources().getDimensionPixelOffset(id);
        }
        return mMinBannerHeight;
    }
}
