/*
 * Holds one shared icon style, built on the first getValue of sharedIconStyle and reused after
 * that.
 */
package com.moloco.sdk.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ResourceHolder {
    public static final Lazy sharedIconStyle = LazyKt.lazy(LazyInitializers.SHARED_ICON_STYLE);

    static {
        // The returned instance is not kept.
        LazyKt.lazy(LazyInitializers.ICON_STYLE_PRELOAD);
    }
}
