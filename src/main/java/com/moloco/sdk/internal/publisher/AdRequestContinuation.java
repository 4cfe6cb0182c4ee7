/*
 * Saves the state of a suspended AdServiceImpl.createAdRequest call; on resumption invokeSuspend
 * records the delivered result and re-enters createAdRequest with this object as its continuation.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.eventqueue.EventBuilder;

public final class AdRequestContinuation extends ContinuationImpl {
    public Object self;
    public Object value;
    public Object pending;
    public EventBuilder eventBuilder;
    public Object result;
    public long startTime;
    public int label;
    public final AdServiceImpl owner;

    public AdRequestContinuation(AdServiceImpl adServiceImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return AdServiceImpl.createAdRequest(this.owner, null, 0L, null, null, this);
    }
}
