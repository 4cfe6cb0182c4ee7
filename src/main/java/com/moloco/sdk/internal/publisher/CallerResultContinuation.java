/*
 * Saves the state of a suspended AdLoadImpl.resolveAdValue call; invokeSuspend stores the resumed
 * result and calls resolveAdValue again with this object as its continuation.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallerResultContinuation extends ContinuationImpl {
    public AdLoadImpl adLoad;
    public Object result;
    public String key;
    public int label;
    public final AdLoadImpl owner;

    public CallerResultContinuation(AdLoadImpl adLoadImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adLoadImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAdValue(null, null, this);
    }
}
