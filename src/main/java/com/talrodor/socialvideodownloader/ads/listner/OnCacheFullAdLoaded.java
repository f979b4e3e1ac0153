/*
 * A single callback, fired once a cached full-screen ad is ready.
 */
package com.talrodor.socialvideodownloader.ads.listner;

public interface OnCacheFullAdLoaded {
    public void onCacheFullAd();
}
