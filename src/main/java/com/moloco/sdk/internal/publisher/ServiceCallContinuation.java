/*
 * Saves the state of a suspended AdServiceImpl.loadService call; it keeps only the result and the
 * label, and invokeSuspend re-enters loadService with this object.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdServiceImpl owner;

    public ServiceCallContinuation(AdServiceImpl adServiceImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadService(this);
    }
}
