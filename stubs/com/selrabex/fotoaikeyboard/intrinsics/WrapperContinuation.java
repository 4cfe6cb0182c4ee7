package com.selrabex.fotoaikeyboard.intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for the Kotlin runtime's non-public continuation wrapper. Wraps a completion with a context so a
 * block can be invoked with it; results pass through.
 */
public final class WrapperContinuation extends ContinuationImpl {

    public WrapperContinuation(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
