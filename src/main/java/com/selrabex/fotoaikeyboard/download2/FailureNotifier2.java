package com.selrabex.fotoaikeyboard.download2;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineScope;
import com.selrabex.fotoaikeyboard.coroutines.Continuation2;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.lambdas.SuspendLambda;
import com.selrabex.fotoaikeyboard.lang.Unit;
import com.selrabex.fotoaikeyboard.sticker2.DownloadCallback;
import com.selrabex.fotoaikeyboard.suspension.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.util.AppUtils;

/**
 * Coroutine body that reports a failed download to the callback, with status "Failed" and no file.
 */
public final class FailureNotifier2 extends SuspendLambda implements Function2 {
    public final DownloadCallback $callback;

    public FailureNotifier2(DownloadCallback downloadCallback, Continuation2 continuation2) {
        super(2, continuation2);
        this.$callback = downloadCallback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each start gets a fresh instance bound to the same callback.
        return new FailureNotifier2(this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FailureNotifier2) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes through throwIfError before the callback runs. The body never
        // suspends.
        AppUtils.throwIfError(obj);
        this.$callback.invoke("Failed", null);
        return Unit.INSTANCE;
    }
}
