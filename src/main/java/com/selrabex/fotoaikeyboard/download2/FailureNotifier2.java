/*
 * Coroutine body that reports a failure: invoke creates a new instance bound to the supplied
 * continuation and runs invokeSuspend, which rethrows a failed result and otherwise passes
 * "Failed" with no file to the stored DownloadCallback.
 */
package com.selrabex.fotoaikeyboard.download2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.sticker2.DownloadCallback;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FailureNotifier2 extends SuspendLambda implements Function2 {
    public final DownloadCallback $callback;

    public FailureNotifier2(DownloadCallback downloadCallback, Continuation continuation2) {
        super(2, continuation2);
        this.$callback = downloadCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FailureNotifier2(this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, otherwise the
        // casts throw ClassCastException.
        return ((FailureNotifier2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null file is passed here, so the callback receives no file on this path.
        this.$callback.invoke("Failed", null);
        return Unit.INSTANCE;
    }
}
