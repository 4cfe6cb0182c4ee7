/*
 * Prints a captured exception's stack trace and then runs a no-argument callback, packaged as a
 * two-argument coroutine body. invoke copies the lambda through create with the given continuation
 * and runs invokeSuspend directly, returning Unit.
 */
package com.selrabex.fotoaikeyboard.filecleanup;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;

public final class ErrorReporter extends SuspendLambda implements Function2 {
    public final Exception error;
    public final Function0 callback;

    public ErrorReporter(Exception exc, Function0 function0, Continuation continuation3) {
        super(2, continuation3);
        this.error = exc;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorReporter(this.error, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorReporter reporter = (ErrorReporter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result; invoke always passes Unit, so
        // execution continues past this check.
        kotlin.ResultKt.throwOnFailure(obj);
        // The trace is printed before the callback, so it is still written out even if the
        // callback throws.
        this.error.printStackTrace();
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
