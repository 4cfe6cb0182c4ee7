/*
 * Holds one download's URL, target folder and file name, plus an optional tag and progress
 * listener. It hands them to PRDownloader when started and turns the library's two outcomes into
 * DownloadCallback calls.
 */
package com.selrabex.fotoaikeyboard.downloader;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.selrabex.fotoaikeyboard.error.ApiError;

/** One file download into dirPath/fileName, built by DownloadRequestFactory; run by PRDownloader. */
public final class DownloadRequest {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public Object tag;
    public int priority;
    public OnProgressListener progressListener;
    public Object retryPolicy;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /**
     * Returns the same object, so settings made before or after build affect the same request.
     */
    public DownloadRequest build() {
        return this;
    }

    /**
     * Setting the listener starts the download at once, so tag and progressListener must be set
     * before this call.
     */
    public void setDownloadListener(DownloadCallback callback) {
        start(callback);
    }

    /** Starts the download; the callback hears of its end on the main thread. */
    public void start(final DownloadCallback callback) {
        PRDownloader.download(url, dirPath, fileName).setTag(tag).setOnProgressListener(progressListener)
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        callback.onComplete();
                    }

                    @Override
                    public void onError(Error error) {
                        // The callback sees the library error only through its exception, wrapped
                        // in ApiError.
                        callback.onError(new ApiError(error.exception));
                    }
                });
    }
}
