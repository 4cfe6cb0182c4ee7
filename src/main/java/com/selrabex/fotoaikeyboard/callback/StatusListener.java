package com.selrabex.fotoaikeyboard.callback;

import com.selrabex.fotoaikeyboard.config.CacheConfig;

/**
 * Reports cache status changes and progress for one cached source. Each callback carries the
 * CacheConfig it concerns, so one listener can serve several sources.
 */
public interface StatusListener {

    /**
     * Called whenever the cache status changes.
     *
     * @param config    Cache config
     * @param cacheStatus New cache status
     */
    void onStateChanged(CacheConfig config, int cacheStatus);

    /**
     * Called whenever the cache status changes, but with an additional message to describe the change in more detail.
     *
     * @param config    Cache config
     * @param cacheStatus New cache status
     * @param message Detailed cache status description
     */
    void onStateChangedWithMessage(CacheConfig config, int cacheStatus, String message);

    /**
     * Called to notify progress on a file currently being cached.
     *
     * @param config         Cache config
     * @param cacheProgress Current progress.
     */
    void onProgress(CacheConfig config, int cacheProgress);
}
