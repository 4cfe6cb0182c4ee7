/*
 * Copies every asset whose name starts with a given prefix from the folder named by the
 * assets_folder string resource into a destination directory. Each copied file is then handed to
 * FileUtils.unzipAsync on PurchaseSyncLauncher.ioScope, with destDir as the target and a
 * MultiTaskCallable built from the copied path, the onCopied callback and the output file. As a
 * two-argument suspend lambda, create builds a fresh instance carrying the same captured values,
 * and invoke runs that instance's invokeSuspend, which does all the work without suspending.
 */
package com.selrabex.fotoaikeyboard.download3;

import android.content.Context;
import android.content.res.AssetManager;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.fotoaikeyboard.callbacks.MultiTaskCallable;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.Unit;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AssetCopyJob extends SuspendLambda implements Function2 {
    public final Function1 $onCopied;
    public final File $outputFile;
    public final AssetManager $assets;
    public final Context $appContext;
    public final String $assetPrefix;
    public final String $destDir;

    /**
     * The arity 2 given to the superclass matches the two arguments invoke accepts.
     */
    public AssetCopyJob(AssetManager assetManager, Context context, String assetPrefix, String destDir, Function1 onCopied, File outputFile, Continuation continuation) {
        super(2, continuation);
        this.$assets = assetManager;
        this.$appContext = context;
        this.$assetPrefix = assetPrefix;
        this.$destDir = destDir;
        this.$onCopied = onCopied;
        this.$outputFile = outputFile;
    }

    /**
     * The value argument is ignored; each copy carries only the captured fields and the new
     * continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AssetCopyJob($assets, $appContext, $assetPrefix, $destDir, $onCopied, $outputFile, continuation);
    }

    /**
     * Runs a fresh copy from create at once and always returns Unit, discarding what invokeSuspend
     * returns.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        ((AssetCopyJob) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj is a failed Result; invoke always passes Unit, so this passes.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // Names come back relative to the folder, so the folder is prefixed again when each
            // asset is opened.
            String[] assetNames = $assets.list(ResourceUtils.getString(R.string.assets_folder, $appContext));
            if (assetNames != null) {
                String prefix = $assetPrefix;
                String destDir = $destDir;
                Function1 onCopied = $onCopied;
                File outputFile = $outputFile;
                for (String assetName : assetNames) {
                    Intrinsics.checkNotNull(assetName);
                    // The match is case-sensitive because ignoreCase is false: prefix "font"
                    // matches "fonts.zip" but not "Font.zip".
                    if (StringUtils.startsWith(assetName, prefix, false)) {
                        // FileOutputStream replaces any existing file at this path.
                        String destPath = destDir + "/" + assetName;
                        InputStream input = $assets.open(ResourceUtils.getString(R.string.assets_folder, $appContext) + "/" + assetName);
                        // Both streams are closed; a failure while copying is passed along as the cause.
                        try {
                            FileOutputStream output = new FileOutputStream(destPath);
                            try {
                                Intrinsics.checkNotNull(input);
                                // Copies in 8192-byte chunks until the input is exhausted.
                                ByteStreamsKt.copyTo(input, output, 8192);
                            } catch (Throwable copyError) {
                                // Closes the output and attaches any close failure to copyError as
                                // suppressed, so the copy error stays the one thrown.
                                CloseableKt.closeFinally(output, copyError);
                                throw copyError;
                            }
                            // A failure while closing the output is thrown here and caught by the
                            // outer block, which still closes the input.
                            CloseableKt.closeFinally(output, null);
                        } catch (Throwable error) {
                            CloseableKt.closeFinally(input, error);
                            throw error;
                        }
                        CloseableKt.closeFinally(input, null);
                        String archivePath = destPath;
                        // Unzipping starts only after both streams are closed, so the whole
                        // archive is on disk before it is read.
                        FileUtils.unzipAsync(PurchaseSyncLauncher.ioScope, destPath, destDir, new MultiTaskCallable(archivePath, onCopied, outputFile, 7));
                    }
                }
            }
        } catch (IOException e) {
            // The catch wraps the whole loop, so the first IOException ends it and later matching
            // assets are not copied.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
