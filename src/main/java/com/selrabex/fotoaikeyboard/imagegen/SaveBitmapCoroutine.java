/*
 * Coroutine body that writes a bitmap to a file as JPEG, registers that file with the MediaStore
 * under a title, and then launches MarkResultShownCoroutine on the main scope. The work runs in
 * one pass with no suspension, on whatever dispatcher the caller chose. invokeSuspend and invoke
 * perform the same steps, and create copies all four fields onto a new continuation. Every
 * exception, checked ones included, leaves through rethrow. The follow-up coroutine is launched
 * only if the write and the insert both finish without throwing.
 */
package com.selrabex.fotoaikeyboard.imagegen;

import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateResultActivity;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.FileOutputStream;
import java.io.OutputStream;

public final class SaveBitmapCoroutine extends SuspendLambda implements Function2 {
    public final ImageGenerateResultActivity activity;
    public final Bitmap bitmap;
    /**
     * FileOutputStream creates this file, or truncates it if it already exists, before the bitmap
     * is written.
     */
    public final String imagePath;
    /**
     * Used only as the MediaStore title; the description passed with it is null.
     */
    public final String title;

    public SaveBitmapCoroutine(ImageGenerateResultActivity imageGenerateResultActivity, String str, Bitmap bitmap, String str2, Continuation continuation2) {
        super(2, continuation2);
        this.activity = imageGenerateResultActivity;
        this.imagePath = str;
        this.bitmap = bitmap;
        this.title = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The first argument is ignored; the new instance gets the same bitmap reference and
        // strings.
        return new SaveBitmapCoroutine(this.activity, this.imagePath, this.bitmap, this.title, continuation2);
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        ImageGenerateResultActivity imageGenerateResultActivity = this.activity;
        Bitmap bitmap = this.bitmap;
        String str = this.title;
        new SaveBitmapCoroutine(imageGenerateResultActivity, this.imagePath, bitmap, str, continuation2);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        try {
            int i = ImageGenerateResultActivity.requestCode;
            imageGenerateResultActivity.getClass();
            OutputStream fileOutputStream = new FileOutputStream(this.imagePath);
            // The stream is closed in finally, so it is released even when compress or flush
            // throws.
            try {
                // 100 is the top of compress's 0 to 100 quality range.
                this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            // insertImage reads the file just written, so it comes after the stream has been
            // closed.
            MediaStore.Images.Media.insertImage(imageGenerateResultActivity.getContentResolver(), this.imagePath, this.title, (String) null);
            // The flag coroutine is launched on the main scope and only after both steps above
            // succeed.
            CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new MarkResultShownCoroutine(imageGenerateResultActivity, null), 3);
            return unit;
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw is never reached; it only lets the method end
            // without a return.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume result is rethrown before the file is opened.
            ResultKt.throwOnFailure(obj);
            int i = ImageGenerateResultActivity.requestCode;
            ImageGenerateResultActivity imageGenerateResultActivity = this.activity;
            imageGenerateResultActivity.getClass();
            OutputStream fileOutputStream = new FileOutputStream(this.imagePath);
            try {
                this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            // Same order as in invoke: write, close, register, then launch the follow-up.
            MediaStore.Images.Media.insertImage(imageGenerateResultActivity.getContentResolver(), this.imagePath, this.title, (String) null);
            CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new MarkResultShownCoroutine(imageGenerateResultActivity, null), 3);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged and
        // unwrapped.
        throw (T) thrown;
    }
}
