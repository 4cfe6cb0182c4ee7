package com.moloco.sdk.internal.publisher;

import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.coroutines.Continuation2;
import com.selrabex.fotoaikeyboard.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.core.Unit;
import com.selrabex.fotoaikeyboard.continuation.SuspendLambda;
import com.selrabex.fotoaikeyboard.util.AppUtils;
import com.moloco.sdk.internal.AdValue;

/** Suspend lambda that yields whether the received value is non-null. */
public final class NullCheckContinuation extends SuspendLambda implements Function2 {
    public Object value;

    public NullCheckContinuation(int arity, Continuation2 continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        NullCheckContinuation nullCheckContinuation = new NullCheckContinuation(2, continuation2);
        nullCheckContinuation.value = obj;
        return nullCheckContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to AdValue, so any other non-null type throws ClassCastException
        // before create runs.
        return ((NullCheckContinuation) create((AdValue) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfError(obj);
        // Yields true for any non-null AdValue and false only for null, so it never throws on a
        // null value.
        return ((AdValue) this.value) != null;
    }
}
