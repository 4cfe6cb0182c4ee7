/*
 * Holds coroutine state for the suspending AppServices.loadServices call, with fields that keep
 * values across suspension. On resume it records the result and sets label's sign bit. It then
 * calls loadServices again, passing null for all four parameters and this continuation.
 */
package com.moloco.sdk.internal.services;

import com.selrabex.fotoaikeyboard.holders.ResultHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OuterSuspendContinuation extends ContinuationImpl {
    public AppServices savedState;
    public ResultHolder resultHolder;
    public Object result;
    public int label;
    public final AppServices owner;

    public OuterSuspendContinuation(AppServices owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadServices(null, null, null, null, this);
    }
}
