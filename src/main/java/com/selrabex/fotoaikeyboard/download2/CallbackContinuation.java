/*
 * Wraps a no-argument callback as a two-argument coroutine body: invoke builds a fresh instance
 * bound to the given continuation and runs invokeSuspend, which rethrows any failure result and
 * then calls the callback once without suspending.
 */
package com.selrabex.fotoaikeyboard.download2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CallbackContinuation extends SuspendLambda implements Function2 {
    public final Function0 $callback;

    public CallbackContinuation(Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.$callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CallbackContinuation(this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallbackContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
