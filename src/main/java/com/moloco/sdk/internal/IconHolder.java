/*
 * Holds one label style, created lazily when labelStyle is first read.
 */
package com.moloco.sdk.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class IconHolder {
    public static final Lazy labelStyle = LazyKt.lazy(LazyInitializers.LABEL_STYLE);
}
