/*
 * Coroutine body that starts one HTTP GET for url without waiting for its response. On first use
 * it lazily creates the OkHttpClient kept in DownloadHelper.httpClient, then enqueues the call
 * with an AdContext callback that receives outputFile, the download callback, tempFile, url and
 * fileName. Failures while building or enqueuing the request fall back to
 * DownloadHelper.processFile.
 */
package com.selrabex.fotoaikeyboard.download2;

import com.selrabex.fotoaikeyboard.sticker2.DownloadCallback;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.network.AdContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class FetchContinuation extends SuspendLambda implements Function2 {

    public final String url;

    public final File outputFile;

    public final DownloadCallback callback;

    public final File tempFile;

    public final String fileName;

    /**
     * The argument order differs from the field order: the fifth argument is the url and the sixth
     * is fileName. create relies on this order.
     */
    public FetchContinuation(Continuation continuation, DownloadCallback downloadCallback, File file, File file2, String str, String str2) {
        super(2, continuation);
        this.url = str;
        this.outputFile = file;
        this.callback = downloadCallback;
        this.tempFile = file2;
        this.fileName = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchContinuation(continuation, this.callback, this.outputFile, this.tempFile, this.url, this.fileName);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each launch works on a fresh copy, runs its body synchronously and returns Unit without
        // suspending.
        FetchContinuation fetchContinuation = (FetchContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fetchContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The client is created only while the shared field is null; later downloads reuse
        // whatever instance the field holds.
        if (DownloadHelper.httpClient == null) {
            DownloadHelper.httpClient = new OkHttpClient();
        }
        // Only exceptions thrown here are caught, such as an invalid url rejected by
        // Request.Builder.url. Network errors surface later through the enqueued callback, because
        // enqueue returns immediately.
        try {
            OkHttpClient okHttpClient = DownloadHelper.httpClient;
            if (okHttpClient != null) {
                Call call = okHttpClient.newCall(new Request.Builder().url(this.url).build());
                if (call != null) {
                    // The trailing 19 is passed to AdContext as is.
                    call.enqueue(new AdContext(this.outputFile, this.callback, this.tempFile, this.url, this.fileName, 19));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            DownloadHelper.processFile(this.outputFile, this.callback);
        }
        return Unit.INSTANCE;
    }
}
