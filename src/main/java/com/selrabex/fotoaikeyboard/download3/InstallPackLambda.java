/*
 * A coroutine body that finishes a downloaded pack. If the file name ends in .zip, ignoring case,
 * it unzips the downloaded file into the target path on the IO scope, with a mode-1
 * FileTransferAction as the completion. Otherwise it reports success straight to the callback with
 * the file. invoke runs the body at once in the calling thread and returns Unit.
 */
package com.selrabex.fotoaikeyboard.download3;

import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.ResourceUtils;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.text.StringUtils2;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

public final class InstallPackLambda extends SuspendLambda implements Function2 {
    public final File $target;
    public final FragmentActivity $activity;
    public final Function2 $callback;
    public final String $fileName;
    public final File $file;

    /**
     * The constructor's argument order differs from the field order. Here file is the downloaded
     * input, file2 is the target, and str is the file name checked for the zip suffix.
     */
    public InstallPackLambda(FragmentActivity fragmentActivity, Continuation continuation, Function2 function2, File file, File file2, String str) {
        super(2, continuation);
        this.$fileName = str;
        this.$file = file;
        this.$target = file2;
        this.$callback = function2;
        this.$activity = fragmentActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function2 function2 = this.$callback;
        FragmentActivity fragmentActivity = this.$activity;
        String str = this.$fileName;
        // create copies all captured values into a new instance bound to the given continuation,
        // keeping input and target in the same order as the constructor expects.
        return new InstallPackLambda(fragmentActivity, continuation, function2, this.$file, this.$target, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not stored. invokeSuspend is given Unit as a successful
        // result, so throwOnFailure does not throw on this path.
        InstallPackLambda install = (InstallPackLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        install.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // For example, "pack.ZIP" counts as a zip because the comparison ignores case, but
        // "pack.zip.tmp" does not.
        boolean isZip = StringUtils2.endsWith(this.$fileName, ".zip", true);
        FragmentActivity activity = this.$activity;
        Function2 callback = this.$callback;
        File input = this.$file;
        if (isZip) {
            CoroutineScope scope = PurchaseSyncLauncher.ioScope;
            String inputPath = input.getPath();
            Intrinsics.checkNotNullExpressionValue(inputPath, "getPath(...)");
            String outputPath = this.$target.getPath();
            Intrinsics.checkNotNullExpressionValue(outputPath, "getPath(...)");
            // Success for a zip is not reported here. That is left to the FileTransferAction
            // passed to unzipAsync, which receives the target and the original zip.
            FileUtils.unzipAsync(scope, inputPath, outputPath, new FileTransferAction(this.$target, input, callback, activity, 1));
        } else {
            // A non-zip file needs no extraction, so the callback gets the localized success text
            // and the downloaded file itself.
            callback.invoke(ResourceUtils.getString(R.string.success, activity), input);
        }
        return Unit.INSTANCE;
    }
}
