/*
 * Holds coroutine state for a suspending DelayProvider.delay call. On resume it stores the result,
 * sets label's sign bit to mark re-entry, and calls delay again with itself.
 */
package com.moloco.sdk.internal.services;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DelayProvider owner;

    public DelayedContinuation(DelayProvider owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.delay(0L, this);
    }
}
