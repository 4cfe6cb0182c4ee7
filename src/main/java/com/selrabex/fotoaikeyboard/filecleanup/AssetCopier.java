package com.selrabex.fotoaikeyboard.filecleanup;

import android.content.ContextWrapper;
import android.content.res.AssetManager;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.storage.StoragePaths;
import com.selrabex.fotoaikeyboard.text.StringUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Copies the files under the "emojiData" assets folder into local storage, skipping ones already present.
 */
public final class AssetCopier extends SuspendLambda implements Function2 {
    /**
     * Supplies the AssetManager and the emoji data directory.
     */
    public final ContextWrapper context;

    public AssetCopier(ContextWrapper contextWrapper, Continuation continuation3) {
        super(2, continuation3);
        this.context = contextWrapper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AssetCopier(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AssetCopier copier = (AssetCopier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        copier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ContextWrapper contextWrapper = this.context;
        AssetManager assets = contextWrapper.getAssets();
        Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
        String[] strArr = null;
        // A failed listing leaves strArr null, so nothing is copied.
        try {
            strArr = assets.list("emojiData");
        } catch (Exception unused) {
        }
        // Stored even when null, replacing any earlier list.
        ThemeUtils.defaultThemeNames = strArr;
        if (strArr != null) {
            for (String str : strArr) {
                try {
                    // mkdir creates only the last level, so the parent directories must already
                    // exist.
                    File file = new File(StoragePaths.getEmojiDataDir(contextWrapper));
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // An entry already copied under its own name is skipped.
                    if (!new File(file, str).exists()) {
                        InputStream open = assets.open("emojiData/" + str);
                        Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                        // For example, "hearts.zip" gives "hearts", the folder it extracts into.
                        String baseName = StringUtils2.replace(str, ".zip", "", false);
                        // Skip archives whose extracted folder already exists
                        if (!new File(file, baseName).exists()) {
                            FileOutputStream fileOutputStream = new FileOutputStream(new File(file, str));
                            if (StringUtils2.endsWith(str, ".zip", false)) {
                                // Zip entries also get the archive's path and the extraction
                                // folder, both under the emoji data directory.
                                ThemeUtils.copyStreamTo(open, fileOutputStream, StoragePaths.getEmojiDataDir(contextWrapper) + File.separator + str, StoragePaths.getEmojiDataDir(contextWrapper) + File.separator + baseName);
                            } else {
                                ThemeUtils.copyStreamTo(open, fileOutputStream, null, null);
                            }
                        }
                    }
                } catch (Exception unused2) {
                }
            }
        }
        return Unit.INSTANCE;
    }
}
