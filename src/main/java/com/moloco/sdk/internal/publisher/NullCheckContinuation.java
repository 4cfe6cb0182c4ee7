/*
 * A two-argument suspend lambda that reports whether an AdValue is present; invoke creates a fresh
 * instance holding the value and runs it at once, returning a boxed boolean.
 */
package com.moloco.sdk.internal.publisher;

import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.moloco.sdk.internal.AdValue;

/** Suspend lambda that yields whether the received value is non-null. */
public final class NullCheckContinuation extends SuspendLambda implements Function2 {
    public Object value;

    public NullCheckContinuation(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        NullCheckContinuation nullCheckContinuation = new NullCheckContinuation(2, continuation2);
        nullCheckContinuation.value = obj;
        return nullCheckContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast accepts null, which later yields false, but an object of any other type throws
        // ClassCastException.
        return ((NullCheckContinuation) create((AdValue) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The invoke path passes Unit rather than a failed Result, so this line never throws
        // there.
        kotlin.ResultKt.throwOnFailure(obj);
        return ((AdValue) this.value) != null;
    }
}
