// Stand-in for the PRDownloader library (com.downloader): bytes written so far of a download.
package com.downloader;

public class Progress {

    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public String toString() {
        return "Progress{currentBytes=" + currentBytes + ", totalBytes=" + totalBytes + "}";
    }
}
