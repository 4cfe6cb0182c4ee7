/*
 * Holds the suspended state of InitApi.fetchInitState so the call can be resumed: label tracks
 * progress, result holds the resume value, and L$0 keeps an EventBuilder across suspension.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.eventqueue.EventBuilder;

public final class InitStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final InitApi initApi;
    public EventBuilder L$0;

    public InitStateContinuation(InitApi initApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.initApi = initApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit before re-entering fetchInitState with this object marks the
        // call as a resume of this continuation, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.initApi.fetchInitState(null, null, this);
    }
}
