/*
 * Coroutine body that reports a SocketTimeoutException to the callback instead of a value. invoke
 * creates a fresh instance through create and runs invokeSuspend with Unit, finishing in one pass.
 * The exception is never thrown to the caller; it travels inside the result handed to the
 * callback.
 */
package com.selrabex.fotoaikeyboard.api;

import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.ResultKt;

import java.net.SocketTimeoutException;

// Delivers a timeout failure to the callback.
public final class TimeoutErrorLambda2 extends SuspendLambda implements Function2 {
    public final Function1 callback;

    public TimeoutErrorLambda2(Function1 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final Function1 fToken = callback;
        final Continuation nContinuationa = completion;
        return new TimeoutErrorLambda2(fToken, nContinuationa);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TimeoutErrorLambda2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if the coroutine itself was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // The exception is wrapped by createFailure and then by ResultUtils, so the callback gets
        // the same wrapper type used for a token, holding a failure.
        Failure failure = com.selrabex.fotoaikeyboard.core.ResultUtils.createFailure(new SocketTimeoutException());
        callback.invoke(new ResultUtils(failure));
        return Unit.INSTANCE;
    }
}
