/*
 * Holds one shared text style, built lazily on its first read.
 */
package com.moloco.sdk.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AdConstants {
    public static final Lazy sharedTextStyle = LazyKt.lazy(LazyInitializers.SHARED_TEXT_STYLE);
}
