/*
 * Writes a bitmap to a file path as a full-quality JPEG, registers that file in the device image
 * collection under the given title, then launches DownloadWallpaperContinuation on the main scope
 * for the same wallpaper fragment. WallpaperImageTarget starts it on the IO scope when a file name
 * is set. create copies the captured fragment, path, bitmap and name into a fresh instance for
 * each run, and invoke runs that instance's body straight through without suspending.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;

import java.io.FileOutputStream;

public final class SaveBitmapContinuation extends SuspendLambda implements Function2 {
    public final Bitmap bitmap;
    public final String fileName;
    public final String filePath;
    public final FullWallpaperFragment wallpaper;

    public SaveBitmapContinuation(FullWallpaperFragment wallpaper, String filePath, Bitmap bitmap, String fileName, Continuation continuation) {
        // Arity 2 matches the Function2 shape: the coroutine scope plus the continuation.
        super(2, continuation);
        this.wallpaper = wallpaper;
        this.filePath = filePath;
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveBitmapContinuation(this.wallpaper, this.filePath, this.bitmap, this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBitmapContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the coroutine was resumed with a failure result, it is rethrown here before any
            // file is touched.
            kotlin.ResultKt.throwOnFailure(obj);
            FullWallpaperFragment fullWallpaperFragment = this.wallpaper;
            String str = this.filePath;
            // Opening the stream creates the file or truncates an existing one at this path, and
            // throws if the path cannot be opened.
            FileOutputStream fileOutputStream = new FileOutputStream(str);
            try {
                // Quality 100 is the top of the 0 to 100 JPEG scale.
                this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                // Closing in finally releases the file handle even when compress or flush throws.
                fileOutputStream.close();
            }
            Context context = fullWallpaperFragment.getContext();
            // When the fragment is detached, getContext returns null, so a null resolver is passed
            // on.
            MediaStore.Images.Media.insertImage(context != null ? context.getContentResolver() : null, str, this.fileName, null);
            // This step is reached only if writing and inserting did not throw, and it runs on the
            // main scope.
            CoroutineLauncher.launch$default(PurchaseSyncLauncher.mainScope, null, null, new DownloadWallpaperContinuation(fullWallpaperFragment, null), 3);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every failure, checked I/O exceptions included, reaches the launching scope
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
