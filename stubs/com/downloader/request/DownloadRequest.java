package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Priority;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {
    private final String url, dirPath, fileName;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Object tag;
    private OnProgressListener progressListener;
    private volatile boolean cancelled;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public DownloadRequest setPriority(Priority priority) {
        // Priority is ignored; PRDownloader orders its queue by it.
        return this;
    }

    public DownloadRequest build() {
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * Starts a new thread per call and returns nothing, where PRDownloader queues the request on
     * its executor and returns a download id.
     */
    public void start(OnDownloadListener listener) {
        PRDownloader.add(this, true);
        new Thread(() -> {
            File file = new File(dirPath, fileName);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() >= 400) throw new java.io.IOException("HTTP " + connection.getResponseCode());
                long total = connection.getContentLengthLong();
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) != -1 && !cancelled; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        Progress progress = new Progress(done, total);
                        if (progressListener != null) handler.post(() -> progressListener.onProgress(progress));
                    }
                } finally {
                    connection.disconnect();
                }
                if (cancelled) file.delete();
                else handler.post(listener::onDownloadComplete);
            } catch (Exception e) {
                file.delete();
                if (!cancelled) handler.post(() -> listener.onError(new Error(e)));
            }
            PRDownloader.add(this, false);
        }).start();
    }
}
