package com.moloco.sdk.internal.services.bidtoken;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holder of the lazily created bid token flow.
 */
public abstract class BidTokenDefaults {
    /**
     * Bid token flow value.
     */
    public static final Lazy bidTokenFlow = LazyKt.lazy(BidTokenFlowInitializer.INSTANCE);
}
