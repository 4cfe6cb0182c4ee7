/*
 * Coroutine body for a failed GIF download: it logs the HTTP response and then invokes the
 * callback with the target file. The callback receives the same File it would get on success, so a
 * caller cannot tell failure from success by the argument alone. create and invoke follow the same
 * copy-then-run pattern as the other download blocks.
 */
package com.selrabex.fotoaikeyboard.gifdownload;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import okhttp3.Response;

public final class GifDownloadErrorContinuation extends SuspendLambda implements Function2 {
    public final Response response;
    public final Function1 callback;
    public final File file;

    public GifDownloadErrorContinuation(Response response, Function1 callback, File file, Continuation continuation) {
        super(2, continuation);
        this.response = response;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        // The response appears in the log only through its toString text; its body is not read
        // here.
        Intrinsics.checkNotNullParameter("Error  : " + this.response, "stTag");
        Log.e("Error  : " + this.response, "DownloadFile");
        // Runs after the log call whatever the response code, so every launch of this block ends
        // with exactly one callback.
        this.callback.invoke(file);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies response, callback and file so each launch works on its own instance bound to the
        // given continuation.
        Function1 function1 = callback;
        File file = this.file;
        return new GifDownloadErrorContinuation(response, function1, file, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GifDownloadErrorContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
