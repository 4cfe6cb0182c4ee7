/*
 * Decides by the stored name whether a file needs extracting. Names ending in ".zip" hand the file
 * path and target directory path to ThemeUtils.launchTextLoader on PurchaseSyncLauncher.ioScope,
 * along with a FileCleanupTask built from the file and the callback. Any other name calls the
 * callback with ModuleScope.SUCCESS and the file straight away. invoke copies the lambda through
 * create and runs invokeSuspend at once.
 */
package com.selrabex.fotoaikeyboard.filecleanup;

import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.selrabex.fotoaikeyboard.text.StringUtils2;

import java.io.File;

/**
 * Extracts a ".zip" file into the target directory, or reports success right away for any other file.
 */
public final class UnzipTask extends SuspendLambda implements Function2 {
    /**
     * Only this string is tested for the extension, not the name of zipFile.
     */
    public final String zipName;
    public final File zipFile;
    public final File targetDir;
    public final kotlin.jvm.functions.Function2 callback;

    public UnzipTask(Continuation continuation3, kotlin.jvm.functions.Function2 function2, File file, File file2, String str) {
        super(2, continuation3);
        this.zipName = str;
        this.zipFile = file;
        this.targetDir = file2;
        this.callback = function2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        File file = this.targetDir;
        kotlin.jvm.functions.Function2 function2 = this.callback;
        String str = this.zipName;
        // The argument order matches the constructor: continuation, callback, zip file, target
        // directory, name. Swapping the two File values would pass the paths to the loader
        // reversed.
        return new UnzipTask(continuation, function2, this.zipFile, file, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnzipTask task = (UnzipTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean isZip = StringUtils2.endsWith(this.zipName, ".zip", true);
        kotlin.jvm.functions.Function2 function2 = this.callback;
        File file = this.zipFile;
        if (isZip) {
            CoroutineScope scope = PurchaseSyncLauncher.ioScope;
            String path = file.getPath();
            // Throws NullPointerException if getPath returned null, before any loading starts.
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            String path2 = this.targetDir.getPath();
            Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
            ThemeUtils.launchTextLoader(scope, path, path2, new FileCleanupTask(file, function2, 2));
        } else {
            // For example, a name of "notes.txt" reaches here, and the caller gets SUCCESS without
            // any extraction.
            function2.invoke(ModuleScope.SUCCESS, file);
        }
        return Unit.INSTANCE;
    }
}
