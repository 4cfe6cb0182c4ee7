package com.selrabex.fotoaikeyboard.intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * Stand-in for the Kotlin runtime's non-public continuation wrapper. Wraps a completion with the empty
 * context so a block can be invoked with it; results pass through.
 */
public final class RestrictedWrapperContinuation extends RestrictedContinuationImpl {

    public RestrictedWrapperContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
