/*
 * Mutable holder of values shared across the SDK: a cache key, an entries map, the Application, an
 * AppReference and a static instance slot.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import android.app.Application;

import com.selrabex.fotoaikeyboard.common.AppReference;
import com.selrabex.fotoaikeyboard.logging.Logger2;

import java.util.concurrent.ConcurrentHashMap;

public final class SdkState {
    private static final String TAG = SdkState.class.getSimpleName();
    private static final Logger2 logger = new Logger2(TAG);

    /**
     * CacheCleaner.clearEntry reads this as the key to remove.
     */
    public String cacheKey;
    public ConcurrentHashMap entries;
    public Application application;
    public AppReference appReference;
    /**
     * Starts null, and this class never assigns it.
     */
    public static SdkState instance;
    public SdkState() {}
}
