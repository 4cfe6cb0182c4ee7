/*
 * Coroutine body that downloads a URL into a target file and, when the copy succeeds, hands the
 * file and callback to a background task. create copies the url, target and callback into a new
 * instance tied to the given scope, and invoke runs that instance's body at once on the caller's
 * thread. The body never returns COROUTINE_SUSPENDED and ends with Unit on every path. Copy errors
 * are printed, and connection errors become failure values rather than being thrown to the caller.
 */
package com.selrabex.fotoaikeyboard.ui;

import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.io.CloseableKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FileDownloader extends SuspendLambda implements Function2 {

    public final String url;
    public final File target;
    public final GifBindAction callback;
    /**
     * Set only by create, from its scope argument.
     */
    public Object scope;

    public FileDownloader(String url, File target, GifBindAction callback, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        File file = this.target;
        GifBindAction callback = this.callback;
        // The new instance carries the same url, target and callback, plus the given completion.
        FileDownloader downloader = new FileDownloader(this.url, file, callback, completion);
        downloader.scope = scope;
        return downloader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FileDownloader downloader =
                (FileDownloader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Runs the whole body synchronously, network work included, so the caller's thread blocks
        // until it returns.
        downloader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        File result2;
        GifBindAction callback = this.callback;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;

        try {
            // openConnection, connect and getInputStream can throw; such exceptions skip the copy
            // and reach the outer catch.
            URLConnection connection = new URL(this.url).openConnection();
            connection.connect();
            InputStream input = connection.getInputStream();
            File output = this.target;
            Lazy lazyHolder = ImageLoader.lazyRequestOptions;

            try {
                // Opening the stream overwrites any existing target file; a failure here is caught
                // below and leaves the result null.
                FileOutputStream output2 = new FileOutputStream(output);

                // Both streams are closed, passing on the first failure to the close.
                try {
                    try {
                        if (input != null) {
                            // Copies with an 8192-byte buffer; a null input stream leaves an empty
                            // target that still counts as a result.
                            kotlin.io.ByteStreamsKt.copyTo(input, output2, 8192);
                        }
                    } catch (Throwable copyError) {
                        CloseableKt.closeFinally(output2, copyError);
                        throw copyError;
                    }
                    CloseableKt.closeFinally(output2, null);
                } catch (Throwable closeError) {
                    CloseableKt.closeFinally(input, closeError);
                    throw closeError;
                }
                CloseableKt.closeFinally(input, null);
                // Reached only after the copy and both closes finish without error.
                result2 = output;
            } catch (Exception error) {
                error.printStackTrace();
                result2 = null;
            }

            // A failed copy becomes an empty path before the lookup.
            String path = (result2 != null ? result2.getAbsolutePath() : null);
            if (path == null) {
                path = "";
            }
            File file = ToastHelper.fileOrNull(path);

            if (file != null) {
                // Hands the callback and the downloaded file to a BackgroundTask run through
                // ConfigRepository.runTask.
                ConfigRepository.runTask(
                        new BackgroundTask(9, callback, file));
            } else {
                kotlin.ResultKt.createFailure(new Exception("download failed"));
            }

        } catch (Exception error2) {
            kotlin.ResultKt.createFailure(error2);
        }
        return Unit.INSTANCE;
    }
}
