/*
 * Wraps PRDownloader so callers see a single listener. Byte progress goes to onProgress,
 * completion goes to getResult, and failure goes to getError, which receives no error details.
 */
package com.brasatix.theme_keyboard.download;

import android.content.Context;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;

public final class FileDownloader {
    public interface DownloadListener {
        void onProgress(long downloadedBytes, long totalBytes);

        void getError();

        void getResult();
    }

    public static void download(Context context, String url, String dirPath, String fileName, DownloadListener listener) {
        // The file is saved under dirPath with the name fileName.
        PRDownloader.download(url, dirPath, fileName).build()
                .setOnProgressListener(progress -> listener.onProgress(progress.currentBytes, progress.totalBytes))
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        listener.getResult();
                    }

                    @Override
                    public void onError(Error error) {
                        listener.getError();
                    }
                });
    }
}
