package com.selrabex.fotoaikeyboard.listeners;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

// Progress listener of a download whose progress nothing shows.
public final class DownloadListeners implements OnProgressListener {
    public final int kind;

    public DownloadListeners(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProgress(Progress progress) {
    }
}
