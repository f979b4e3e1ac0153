/*
 * Reports a full-screen ad's failure with its AdsEnum and message, or that it loaded.
 */
package com.talrodor.socialvideodownloader.ads.listner;

import com.talrodor.socialvideodownloader.ads.AdsEnum;

public interface AppFullAdsListener {

    public void onFullAdFailed(AdsEnum ad, String errorMsg);

    public void onFullAdLoaded();
}
