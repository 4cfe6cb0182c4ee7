/*
 * Saves the state of a suspended AdLoadImpl.getFirstBid call; invokeSuspend records the resumed
 * result and re-enters getFirstBid with this object as its continuation.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedValueContinuation extends ContinuationImpl {
    public String adm;
    public Object result;
    public int label;
    public final AdLoadImpl owner;

    public NamedValueContinuation(AdLoadImpl adLoadImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adLoadImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getFirstBid(null, this);
    }
}
