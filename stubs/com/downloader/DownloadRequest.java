// Stand-in for the PRDownloader library (com.downloader): one download of a URL into a file.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the URL with HttpURLConnection on a background thread into dirPath/fileName, creating
 * the folder. Progress is reported whenever the whole percent changes, and only when the server
 * gives the size. On a failure, a short body included, the partly written file is deleted.
 */
public class DownloadRequest {

    private final String url;
    private final File file;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnProgressListener progressListener;

    private DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.file = new File(dirPath, fileName);
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    /**
     * Starts the download and returns its id at once.
     */
    public int start(OnDownloadListener listener) {
        int id = PRDownloader.newDownloadId();
        new Thread(() -> run(listener), "PRDownloader-" + id).start();
        return id;
    }

    private void run(OnDownloadListener listener) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            File dir = file.getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            long lastPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0 && done * 100 / total != lastPercent) {
                        lastPercent = done * 100 / total;
                        Progress progress = new Progress(done, total);
                        mainHandler.post(() -> {
                            if (progressListener != null) {
                                progressListener.onProgress(progress);
                            }
                        });
                    }
                }
            }
            if (total > 0 && done != total) {
                throw new IOException("Connection closed after " + done + " of " + total + " bytes");
            }
            mainHandler.post(listener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            file.delete();
            Error error = new Error(e.toString());
            mainHandler.post(() -> listener.onError(error));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * What PRDownloader.download returns; build() makes the request.
     */
    public static class Builder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, dirPath, fileName);
        }
    }
}
