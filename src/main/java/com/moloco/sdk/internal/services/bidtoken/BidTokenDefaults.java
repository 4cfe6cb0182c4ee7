package com.moloco.sdk.internal.services.bidtoken;

import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.holders.AppHolder;

/**
 * Holder of the lazily created bid token flow.
 */
public abstract class BidTokenDefaults {
    /**
     * Bid token flow value.
     */
    public static final Lazy bidTokenFlow = AppHolder.lazyOf(BidTokenFlowInitializer.INSTANCE);
}
