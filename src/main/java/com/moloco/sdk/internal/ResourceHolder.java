package com.moloco.sdk.internal;

import com.selrabex.fotoaikeyboard.kotlin.Lazy;
import com.selrabex.fotoaikeyboard.utils.AppHolder;

/**
 * Loading this class also creates a preload lazy that is not stored. sharedIconStyle is the only
 * one kept.
 */
public abstract class ResourceHolder {
    public static final Lazy sharedIconStyle = AppHolder.lazy(LazyInitializers.SHARED_ICON_STYLE);

    static {
        // The returned instance is not kept.
        AppHolder.lazy(LazyInitializers.ICON_STYLE_PRELOAD);
    }
}
