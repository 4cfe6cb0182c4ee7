/*
 * Saved state for resuming InitApi.callWithRetry, with int, object, ObjectRef and boolean slots
 * kept across suspension and label tracking the resume point.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class RetryCallContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public ObjectRef L$3;
    public ObjectRef L$4;
    public boolean Z$0;
    public int label;
    public Object result;
    public final InitApi initApi;

    public RetryCallContinuation(InitApi initApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.initApi = initApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters callWithRetry with null, null and false for
        // its other arguments, along with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.initApi.callWithRetry(null, null, false, this);
    }
}
