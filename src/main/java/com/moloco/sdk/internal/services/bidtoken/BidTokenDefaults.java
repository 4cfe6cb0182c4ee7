package com.moloco.sdk.internal.services.bidtoken;

import com.selrabex.fotoaikeyboard.base.LazyHolder;
import com.selrabex.fotoaikeyboard.holders.AppHolder;

/**
 * Holder of the lazily created bid token flow.
 */
public abstract class BidTokenDefaults {
    /**
     * Bid token flow value.
     */
    public static final LazyHolder bidTokenFlow = AppHolder.lazyOf(BidTokenFlowInitializer.INSTANCE);
}
