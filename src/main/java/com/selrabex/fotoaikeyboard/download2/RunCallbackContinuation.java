/*
 * Runs a no-argument callback as the body of a two-argument coroutine: invoke creates a fresh
 * instance for the given continuation and calls invokeSuspend with Unit, which rethrows a failed
 * result, invokes the callback once and finishes without suspending.
 */
package com.selrabex.fotoaikeyboard.download2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RunCallbackContinuation extends SuspendLambda implements Function2 {
    public final Function0 $callback;

    public RunCallbackContinuation(Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.$callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Only the callback carries over; the first argument is ignored, so the receiver scope is
        // never stored.
        return new RunCallbackContinuation(this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunCallbackContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
