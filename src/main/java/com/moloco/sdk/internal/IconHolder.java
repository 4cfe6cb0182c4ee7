package com.moloco.sdk.internal;

import com.selrabex.fotoaikeyboard.kotlin.Lazy;
import com.selrabex.fotoaikeyboard.utils.AppHolder;

/**
 * Holds the label style behind a lazy created when the class loads.
 */
public abstract class IconHolder {
    public static final Lazy labelStyle = AppHolder.lazy(LazyInitializers.LABEL_STYLE);
}
