/*
 * Saves the state of a suspended AdServiceImpl.initializeService call, including an
 * HttpErrorState; invokeSuspend records the resumed result and re-enters initializeService with
 * this object as its continuation.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.internal.services.init.HttpErrorState;

public final class InitContinuation extends ContinuationImpl {
    public Object self;
    public Object result;
    public HttpErrorState httpErrorState;
    public int label;
    public final AdServiceImpl owner;

    public InitContinuation(AdServiceImpl adServiceImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Whatever initializeService returns, COROUTINE_SUSPENDED included, goes straight back to
        // the resuming caller.
        return this.owner.initializeService(null, null, null, this);
    }
}
