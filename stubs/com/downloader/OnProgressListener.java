// Stand-in for the PRDownloader library (com.downloader): progress of a download, on the main thread.
package com.downloader;

public interface OnProgressListener {

    void onProgress(Progress progress);
}
