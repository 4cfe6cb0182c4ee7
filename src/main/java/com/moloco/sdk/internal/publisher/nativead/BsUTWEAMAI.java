package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for OooO0o.Wja3o2vx62 between suspensions.
 */
public final class BsUTWEAMAI extends ContinuationImpl {
    public int OooOo0;
    public com.moloco.sdk.eventqueue.OooO0OO OooOOo;
    public String OooOOo0;
    public Object OooOOoo;
    public OooO0o OooOOOo;
    public final OooO0o OooOo00;

    public BsUTWEAMAI(OooO0o repository, ContinuationImpl continuation) {
        super(continuation);
        this.OooOo00 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.OooOOoo = result;
        // The sign bit marks a resumption, so the suspend function continues from its saved state.
        this.OooOo0 |= Integer.MIN_VALUE;
        // The outcome is returned as is, with no Result wrapping, unlike most of the sibling
        // continuations.
        return OooO0o.Wja3o2vx62(this.OooOo00, null, 0L, this);
    }
}
