/*
 * Coroutine body that finishes a download once its file is on disk. If fileName ends in ".zip", it
 * asks DownloadHelper.extractZip to unpack zipFile into targetFile's path under targetName. A
 * DownloadResultHandler of kind 1 then renames or processes targetFile according to the boolean
 * outcome. Any other name completes at once by reporting "Success" with targetFile to the
 * callback.
 */
package com.selrabex.fotoaikeyboard.download2;

import com.selrabex.fotoaikeyboard.sticker2.DownloadCallback;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.io.File;

public final class ZipExtractContinuation extends SuspendLambda implements Function2 {

    public final String fileName;

    public final File zipFile;

    public final String targetName;

    public final File targetFile;

    public final DownloadCallback callback;

    /**
     * The third argument becomes zipFile and the fourth targetFile. The first string is the name
     * tested for ".zip" and the second is the extraction name; create passes them back in this
     * same order.
     */
    public ZipExtractContinuation(Continuation continuation, DownloadCallback downloadCallback, File file, File file2, String str, String str2) {
        super(2, continuation);
        this.fileName = str;
        this.zipFile = file;
        this.targetFile = file2;
        this.targetName = str2;
        this.callback = downloadCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ZipExtractContinuation(continuation, this.callback, this.zipFile, this.targetFile, this.fileName, this.targetName);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ZipExtractContinuation zipExtractContinuation = (ZipExtractContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        zipExtractContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The third argument is passed as true to StringUtils.endsWith. For example,
        // "stickers.zip" takes the extraction path, while "pack.png" reports success directly.
        if (StringUtils.endsWith(this.fileName, ".zip", true)) {
            File file = this.zipFile;
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            File file2 = this.targetFile;
            String path2 = file2.getPath();
            Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
            // The handler receives targetFile as its source file and zipFile as its other file, so
            // a true outcome runs FileRenameTask(zipFile, targetFile, 1).
            DownloadHelper.extractZip(path, path2, this.targetName, new DownloadResultHandler(file2, this.callback, file, 1));
        } else {
            this.callback.invoke("Success", this.targetFile);
        }
        return Unit.INSTANCE;
    }
}
