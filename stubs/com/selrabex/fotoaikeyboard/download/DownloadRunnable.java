// Stand-in for one step of Five's resource-cache download (moved by the renaming into app packages),
// which action.ActionRunnable posts once a connection opens: plain, nothing is read or cached.
package com.selrabex.fotoaikeyboard.download;

import com.selrabex.fotoaikeyboard.media.AdCache;

public final class DownloadRunnable implements Runnable {
    public final int step;
    public final AdCache task;

    public DownloadRunnable(AdCache task, int step) {
        this.step = step;
        this.task = task;
    }

    @Override
    public void run() {
    }
}
