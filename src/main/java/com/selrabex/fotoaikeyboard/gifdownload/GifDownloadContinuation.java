/*
 * Coroutine body that starts the network fetch for FileDownloadHelper.downloadIfMissing. It builds
 * a GET request for the captured URL and enqueues it, handing the callback and target file to a
 * Dispatcher that handles the outcome. The coroutine returns without waiting, so the callback
 * fires only after the call completes, not when this block ends.
 */
package com.selrabex.fotoaikeyboard.gifdownload;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;

import java.io.File;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class GifDownloadContinuation extends SuspendLambda implements Function2 {
    public final String url;
    public final Function1 callback;
    public final File file;

    public GifDownloadContinuation(String url, Function1 callback, File file, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Builds a new shared client if the field was cleared, so the null check below normally
        // passes.
        if (FileDownloadHelper.httpClient == null) {
            FileDownloadHelper.httpClient = new OkHttpClient();
        }
        OkHttpClient client = FileDownloadHelper.httpClient;
        if (client != null) {
            // Request.Builder.url throws IllegalArgumentException for strings that are not http or
            // https URLs, which would fail this coroutine instead of queuing a call.
            Call call = client.newCall(new Request.Builder().url(url).build());
            if (call != null) {
                call.enqueue(new Dispatcher(18, callback, file));
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function1 function1 = callback;
        // Copies url, callback and file so each launch runs on its own instance bound to the given
        // continuation; the value argument is ignored.
        File file = this.file;
        return new GifDownloadContinuation(url, function1, file, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GifDownloadContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
