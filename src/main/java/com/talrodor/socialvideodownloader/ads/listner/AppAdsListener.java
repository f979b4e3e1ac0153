/*
 * Reports an inline ad's failure with its AdsEnum and message, or hands over its loaded view.
 */
package com.talrodor.socialvideodownloader.ads.listner;

import android.view.View;

import com.talrodor.socialvideodownloader.ads.AdsEnum;

public interface AppAdsListener {

    public void onAdFailed(AdsEnum ad, String errorMsg);

    public void onAdLoaded(View view);

}
