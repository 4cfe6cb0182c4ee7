package com.moloco.sdk.internal;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class AdPartDefaults {
    /**
     * Created through AppHolder.lazy and held as one LazyHolder shared by every caller.
     */
    public static final Lazy DEFAULT_STYLE = LazyKt.lazy(cWbN6pumKk.OooOoO);
}
