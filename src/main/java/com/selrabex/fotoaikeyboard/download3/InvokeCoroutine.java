/*
 * Wraps a no-argument callback as a coroutine body so it can be launched on a chosen scope and run
 * there. The body never suspends, so each launch runs the callback exactly once and then finishes.
 */
package com.selrabex.fotoaikeyboard.download3;

import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class InvokeCoroutine extends SuspendLambda implements Function2 {
    public final Function0 callback;

    public InvokeCoroutine(Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(
        Object obj,
        Continuation continuation) {
        return new InvokeCoroutine(this.callback, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Builds a copy bound to the new continuation and runs its body directly, returning Unit.
        InvokeCoroutine completion = (InvokeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        completion.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the callback runs.
        kotlin.ResultKt.throwOnFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
