/*
 * Runs on the main scope after FileExtractor catches an exception outside its per-entry loop: it
 * prints the stack trace and reports false to the callback. create copies the error and callback
 * into a new instance bound to the given continuation, and invoke builds that instance and runs
 * invokeSuspend at once with Unit. The body never suspends.
 */
package com.selrabex.fotoaikeyboard.download2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorReporter extends SuspendLambda implements Function2 {
    public final Exception error;
    public final Function1 callback;

    public ErrorReporter(Exception exc, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.error = exc;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ErrorReporter(this.error, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((ErrorReporter) obj3).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, and then neither the trace nor the callback
        // happens.
        kotlin.ResultKt.throwOnFailure(obj);
        this.error.printStackTrace();
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
