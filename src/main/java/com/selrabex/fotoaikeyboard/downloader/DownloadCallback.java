package com.selrabex.fotoaikeyboard.downloader;

import com.selrabex.fotoaikeyboard.error.ApiError;

/** Hears how a file download ends. */
public interface DownloadCallback {
    void onComplete();

    void onError(ApiError error);
}
