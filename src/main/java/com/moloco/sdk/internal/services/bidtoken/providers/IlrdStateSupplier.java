package com.moloco.sdk.internal.services.bidtoken.providers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a value from the ILRD service held by the service locator.
 */
public final class IlrdStateSupplier extends Lambda implements Function0 {
    /**
     * One shared instance. Arity 0 matches the no-argument invoke of Function0.
     */
    public static final IlrdStateSupplier INSTANCE = new IlrdStateSupplier(0);

    @Override
    public final Object invoke() {
        // The field is read through getValue on every call, so each call sees the current value.
        return ((com.moloco.sdk.internal.ilrd.OooO0o) com.moloco.sdk.service_locator.eyd3OXAZgV.BsUTWEAMAI.getValue()).Wja3o2vx62;
    }

    public IlrdStateSupplier(int arity) {
        super(arity);
    }
}
