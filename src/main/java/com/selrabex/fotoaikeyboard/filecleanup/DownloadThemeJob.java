/*
 * Coroutine body that starts an HTTP download of url with the shared ThemeUtils.httpClient and
 * returns Unit at once. The request goes through OkHttp's enqueue, so the response is handled
 * later on OkHttp's threads by an AiStickerManager built from function2, file2, url and file. The
 * coroutine never waits for the download or its result.
 */
package com.selrabex.fotoaikeyboard.filecleanup;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class DownloadThemeJob extends SuspendLambda implements Function2 {

    public final String url;

    public final Function2 function2;

    public final File file2;

    public final File file;

    /**
     * The parameter order differs from the field order, and create must pass the values in this
     * same order.
     */
    public DownloadThemeJob(Continuation continuation, Function2 function2, File file2, File file, String str) {
        super(2, continuation);
        this.url = str;

        this.function2 = function2;
        this.file2 = file2;
        this.file = file;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new DownloadThemeJob(continuation, this.function2, this.file2, this.file, this.url);

    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadThemeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        // A client with ten-minute connect, write and read timeouts is built only when the shared
        // field is null. Otherwise the existing client and its settings are reused.
        if (ThemeUtils.httpClient == null) {
            ThemeUtils.httpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.MINUTES).writeTimeout(10, TimeUnit.MINUTES).readTimeout(10, TimeUnit.MINUTES).build();
        }

        if (ThemeUtils.httpClient != null) {
            Call newCall = ThemeUtils.httpClient.newCall(new Request.Builder().url(this.url).build());
            if (newCall != null) {
                newCall.enqueue(new AiStickerManager(this.function2, this.file2, this.url, this.file));
            }
        }
        return Unit.INSTANCE;
    }
}
