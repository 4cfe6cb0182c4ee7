package com.moloco.sdk.internal.publisher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Reads the markup (index 0) or the billing value (any other index) of an ad's state. */
public final class IndexedValueGetter extends Lambda implements Function0 {
    public final int index;
    public final FullscreenAdImpl adObject;

    public IndexedValueGetter(FullscreenAdImpl fullscreenAdImpl, int i) {
        super(0);
        this.index = i;
        this.adObject = fullscreenAdImpl;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // Only 0 selects the markup; every other index, including negative ones, reads billingUrl.
        if (i == 0) {
            // adState is read on each call, so later changes to the ad's state are seen.
            return this.adObject.adState.markup;
        }
        return this.adObject.adState.billingUrl;
    }
}
