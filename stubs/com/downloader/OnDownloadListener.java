// Stand-in for the PRDownloader library (com.downloader): end of a download, on the main thread.
package com.downloader;

public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
