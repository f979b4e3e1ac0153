package com.talrodor.socialvideodownloader;

/**
 * Told when a downloaded item was deleted, so the list can be reloaded.
 */
public interface DeleteListner {
    void onDeleteDownloadedList();
}
