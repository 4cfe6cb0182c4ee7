package com.moloco.sdk.internal;

import com.selrabex.fotoaikeyboard.kotlin.Lazy;
import com.selrabex.fotoaikeyboard.utils.AppHolder;

/**
 * Holds the shared text style behind a lazy created when the class loads.
 */
public abstract class AdConstants {
    public static final Lazy sharedTextStyle = AppHolder.lazy(LazyInitializers.SHARED_TEXT_STYLE);
}
