/*
 * Coroutine block that, when run, reports a SocketTimeoutException to a callback as a failed
 * ResultUtils. invoke copies the block via create and runs the copy at once, and the block never
 * suspends.
 */
package com.selrabex.fotoaikeyboard.api;

import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.net.SocketTimeoutException;

public final class TimeoutErrorLambda extends SuspendLambda implements Function2 {
    /**
     * Receives the failed result; passed on unchanged to every copy.
     */
    public final Function1 completion;

    public TimeoutErrorLambda(Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.completion = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        Function1 function1 = this.completion;
        return new TimeoutErrorLambda(function1, continuation2);
    }

    /**
     * Always returns Unit; the outcome reaches the caller only through completion.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimeoutErrorLambda lambda = (TimeoutErrorLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A new exception with no message is wrapped by createFailure, so the callback receives a
        // failure value instead of having an exception thrown.
        Failure failure = (Failure) kotlin.ResultKt.createFailure(new SocketTimeoutException());
        this.completion.invoke(new ResultUtils(failure));
        return Unit.INSTANCE;
    }
}
