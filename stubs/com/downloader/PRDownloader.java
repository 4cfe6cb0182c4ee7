// Replacement for PRDownloader (served by no registry reached here): the members the files call.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequest;

import java.util.ArrayList;
import java.util.List;

public final class PRDownloader {
    static Context context;
    static final List<DownloadRequest> running = new ArrayList<>();

    public static void initialize(Context context) {
        PRDownloader.context = context.getApplicationContext();
    }

    /**
     * Returns the request itself, where PRDownloader returns a builder whose build makes the
     * request.
     */
    public static DownloadRequest download(String url, String dirPath, String fileName) {
        return new DownloadRequest(url, dirPath, fileName);
    }

    public static void cancel(Object tag) {
        synchronized (running) {
            for (DownloadRequest request : running) {
                if (tag.equals(request.getTag())) request.cancel();
            }
        }
    }

    public static void add(DownloadRequest request, boolean add) {
        synchronized (running) {
            if (add) running.add(request);
            else running.remove(request);
        }
    }
}
