/*
 * Starts an asynchronous HTTP GET for url using one OkHttpClient shared through
 * FileUtils.httpClient, which is created on first use. The response is handled by an AdContext
 * built from the completion callback, activity, output file, url and cache directory, on OkHttp's
 * own threads. invokeSuspend returns once the call is queued and does not wait for the download.
 * If building or queuing the request throws, the error is printed and ReportFailureJob is launched
 * on PurchaseSyncLauncher.mainScope, so onDownloadComplete still receives the failed message with
 * outputFile.
 */
package com.selrabex.fotoaikeyboard.download3;

import androidx.fragment.app.FragmentActivity;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.network.AdContext;
import kotlin.Unit;

import java.io.File;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class FileSaveJob extends SuspendLambda implements Function2 {
    public final File cacheDir;
    public final Function2 onDownloadComplete;
    public final File outputFile;
    public final String url;
    public final FragmentActivity context;

    /**
     * create passes arguments in this same order, so a change to the parameter list must be
     * mirrored there.
     */
    public FileSaveJob(FragmentActivity activity, Continuation continuation, Function2 onDownloadComplete, File outputFile, File cacheDir, String url) {
        super(2, continuation);
        this.url = url;
        this.onDownloadComplete = onDownloadComplete;
        this.context = activity;
        this.outputFile = outputFile;
        this.cacheDir = cacheDir;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileSaveJob(context, continuation, onDownloadComplete, outputFile, cacheDir, url);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((FileSaveJob) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The client is kept in a shared static field and reused by later jobs rather than built
        // per download.
        if (FileUtils.httpClient == null) {
            FileUtils.httpClient = new OkHttpClient();
        }
        try {
            OkHttpClient client = FileUtils.httpClient;
            // If the shared field reads as null here, nothing is requested and no callback runs.
            if (client == null) {
                return Unit.INSTANCE;
            }
            // Request.Builder.url throws IllegalArgumentException for a malformed URL, which the
            // catch below turns into a failure report.
            Call call = client.newCall(new Request.Builder().url(url).build());
            if (call != null) {
                call.enqueue(new AdContext(onDownloadComplete, context, outputFile, url, cacheDir, 21));
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            // A null continuation is passed, and mainScope is used so the callback runs where the
            // failure job is launched rather than on this thread.
            CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new ReportFailureJob(onDownloadComplete, context, outputFile, null), 3);
            return Unit.INSTANCE;
        }
    }

}
