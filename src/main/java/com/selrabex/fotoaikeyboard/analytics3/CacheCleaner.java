/*
 * Removes one value from the shared CacheStateHolder map, using the cache key of the SdkState
 * given at construction.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import com.selrabex.fotoaikeyboard.callbacks.CacheStateHolder;

import java.util.HashMap;

public final class CacheCleaner {
    public final SdkState state;

    public CacheCleaner(final SdkState startupState) {
        this.state = startupState;
    }

    /**
     * If cacheKey is null, the HashMap removes whatever entry is stored under the null key.
     */
    public void clearEntry() {
        final String key = state.cacheKey;
        ((HashMap) CacheStateHolder.instance.valuesByKey).remove(key);
    }
}
