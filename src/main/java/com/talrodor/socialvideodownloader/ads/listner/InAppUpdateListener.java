/*
 * Two callbacks that tell the caller whether an app update is available.
 */
package com.talrodor.socialvideodownloader.ads.listner;

public interface InAppUpdateListener {

    public void onUpdateAvailable();
    public void onUpdateNotAvailable();

}
