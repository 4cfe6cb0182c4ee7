/*
 * Deletes a file or whole directory tree in the background and then launches a FailureNotifier2
 * for the owning DownloadCallback on the main scope. The constructor captures the file and owner,
 * and create copies them into a fresh instance bound to a new continuation. invoke runs that
 * copy's invokeSuspend at once with Unit, so the deletion and the launch both finish within one
 * call and never suspend.
 */
package com.selrabex.fotoaikeyboard.download2;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.sticker2.DownloadCallback;

import java.io.File;

public final class DeleteFileCoroutine extends SuspendLambda implements Function2 {
    public final File file;
    public final DownloadCallback owner;

    public DeleteFileCoroutine(File file, DownloadCallback downloadCallback, Continuation continuation2) {
        super(2, continuation2);
        this.file = file;
        this.owner = downloadCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteFileCoroutine(this.file, this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteFileCoroutine deleteFileCoroutine = (DeleteFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteFileCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        File file = this.file;
        // The existence check skips deletion for a path that is already gone. The notifier launch
        // below runs either way, and deleteRecursively also clears directory contents, so even a
        // partial deletion still reaches that launch.
        if (file.exists()) {
            FilesKt.deleteRecursively(file);
        }
        CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new FailureNotifier2(this.owner, null), 3);
        return Unit.INSTANCE;
    }
}
