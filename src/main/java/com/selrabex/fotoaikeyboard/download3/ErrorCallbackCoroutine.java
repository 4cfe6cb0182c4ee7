/*
 * Runs as a coroutine body that prints a caught exception's stack trace and then runs a
 * no-argument callback. This lets a failure be reported on whichever scope the coroutine is
 * launched in. The body never suspends, so one launch runs it straight to the end.
 */
package com.selrabex.fotoaikeyboard.download3;

import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ErrorCallbackCoroutine extends SuspendLambda implements Function2 {
    public final Exception error;
    public final Function0 callback;

    /**
     * The arity 2 passed to super matches the scope and continuation pair that invoke receives.
     */
    public ErrorCallbackCoroutine(Exception error, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.error = error;
        this.callback = callback;
    }

    @Override
    public final Continuation create(
        Object obj,
        Continuation continuation) {
        return new ErrorCallbackCoroutine(this.error, this.callback, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy bound to the given continuation carries the same error and callback. Its
        // body runs straight through, so Unit is returned rather than a suspension marker.
        ErrorCallbackCoroutine completion = (ErrorCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        completion.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failed Result, it is rethrown before any side effect happens.
        kotlin.ResultKt.throwOnFailure(obj);
        // The trace is printed before the callback runs, so it is logged even if the callback
        // throws.
        this.error.printStackTrace();
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
