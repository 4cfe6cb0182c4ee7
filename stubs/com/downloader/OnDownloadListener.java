/*
 * Told when a download completes, or handed an Error when it fails.
 */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
