package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OooO0o0 extends ContinuationImpl {
    public final OooO0o OooOOo0;
    public int OooOOo;
    public Object OooOOOo;

    public OooO0o0(OooO0o repository, ContinuationImpl continuation) {
        super(continuation);
        this.OooOOo0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.OooOOOo = result;
        // The sign bit marks a resumption, so the suspend function continues from its saved state.
        this.OooOOo |= Integer.MIN_VALUE;
        // The outcome, including COROUTINE_SUSPENDED, is returned as is with no Result wrapping.
        return this.OooOOo0.R7N8DF4OVS(null, 0L, this);
    }
}
