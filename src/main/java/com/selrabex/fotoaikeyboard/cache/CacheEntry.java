package com.selrabex.fotoaikeyboard.cache;

import android.os.Handler;

import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;

/**
 * One cached resource: the file it is stored in, whether it has been downloaded or deleted (read
 * and written under lock), and the handler its download work is posted to.
 */
public final class CacheEntry {
    public final Object lock = new Object();
    public final DownloadedThemeDaoImpl downloadedTheme;
    public final Handler handler;
    public boolean downloaded;
    public boolean deleted;

    public CacheEntry(DownloadedThemeDaoImpl downloadedTheme, Handler handler) {
        this.downloadedTheme = downloadedTheme;
        this.handler = handler;
    }
}
