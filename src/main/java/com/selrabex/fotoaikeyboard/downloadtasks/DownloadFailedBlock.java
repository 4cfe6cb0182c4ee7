/*
 * A coroutine body that logs a download the server answered with an error status, giving the HTTP
 * code and the file name. DownloadSavedBlock takes the same listener and file and calls the
 * listener instead.
 */
package com.selrabex.fotoaikeyboard.downloadtasks;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;

import java.io.File;

import okhttp3.Response;

/**
 * Reports a download whose server answered with an error code; the listener is not called.
 */
public final class DownloadFailedBlock extends SuspendLambda implements Function2 {
    public final Response response;
    public final Function1 listener;
    public final File file;

    public DownloadFailedBlock(Response response, Function1 listener, File file, Continuation continuation) {
        // Arity 2 matches invoke's two arguments: the coroutine scope and the continuation.
        super(2, continuation);
        this.response = response;
        this.listener = listener;
        this.file = file;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, so nothing is logged in that
        // case.
        kotlin.ResultKt.throwOnFailure(result);
        Log.e("@@@", "download failed: " + response.code() + " " + file.getName());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start builds a fresh copy bound to the new continuation; the scope value passed in
        // is not kept.
        return new DownloadFailedBlock(response, listener, file, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body at once on a fresh copy; the body never suspends, so the result is always
        // Unit.
        return ((DownloadFailedBlock) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
