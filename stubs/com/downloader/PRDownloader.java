// Stand-in for the PRDownloader library (com.downloader), which no registry serves here.
// Only the members the app calls: download(url, dirPath, fileName).build()...start(listener).
package com.downloader;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Entry point of the download library: each download runs on its own background thread and
 * reports its progress and its end on the main thread.
 */
public final class PRDownloader {

    private static final AtomicInteger nextId = new AtomicInteger(1);

    private PRDownloader() {
    }

    public static DownloadRequest.Builder download(String url, String dirPath, String fileName) {
        return new DownloadRequest.Builder(url, dirPath, fileName);
    }

    static int newDownloadId() {
        return nextId.getAndIncrement();
    }
}
