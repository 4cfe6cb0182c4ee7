/*
 * Coroutine body that installs the themes bundled under the DefaultTheme asset folder and reports
 * each one through function2. For each asset name it either writes the archive into the theme
 * folder, where ThemeUtils.copyStreamTo extracts it, or skips the copy when the extraction folder
 * already exists. In both cases it reads that folder's data.json and passes the result, with the
 * folder name, to function2. After the loop it launches ThemeRefresh on
 * PurchaseSyncLauncher.mainScope.
 */
package com.selrabex.fotoaikeyboard.filecleanup;

import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.text.StringUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CopyDefaultThemes extends SuspendLambda implements Function2 {

    public final ContextWrapper context;

    public final kotlin.jvm.functions.Function2 function2;

    public CopyDefaultThemes(ContextWrapper context, kotlin.jvm.functions.Function2 function2, Continuation continuation) {
        super(2, continuation);

        this.context = context;
        this.function2 = function2;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new CopyDefaultThemes(this.context, this.function2, continuation);

    }


    /**
     * create copies context and callback into a fresh instance for the given continuation, and
     * invoke runs that instance at once with Unit because the body needs no input.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CopyDefaultThemes) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        InputStream open;
        File file;
        String zipName;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AssetManager assets = context.getAssets();
        Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");

        try{
            ThemeUtils.defaultThemeNames = assets.list("DefaultTheme");
        } catch (IOException e) {

        }
        int length = ThemeUtils.defaultThemeNames.length;

        for (int i = 0; i < length; i++) {
            try {
                if (!new File(com.selrabex.fotoaikeyboard.util7.AppUtils.getThemeFolder(context)).exists()) {
                    new File(com.selrabex.fotoaikeyboard.util7.AppUtils.getThemeFolder(context)).mkdir();
                }

                // An IOException while creating the folder or opening the asset skips that theme
                // only, and the loop goes on to the next name.
                open = assets.open("DefaultTheme/" + ThemeUtils.defaultThemeNames[i]);
                Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                // zipName is both the extraction folder and the id given to function2: asset
                // "Neon.zip" gives folder themeFolder/Neon and id "Neon".
                zipName = StringUtils2.replace(ThemeUtils.defaultThemeNames[i], ".zip", "", false);
                file = new File(com.selrabex.fotoaikeyboard.util7.AppUtils.getThemeFolder(context) + File.separator + zipName);
            } catch (IOException e) {
                continue;
            }


            // An IOException anywhere in this block drops the theme without a call to function2
            // for it.
            try {
                // An existing folder counts as installed. copyStreamTo deletes the archive it
                // writes, so after a first run only the folder remains.
                if (!file.exists()) {
                    FileOutputStream fileOutputStream = new FileOutputStream(com.selrabex.fotoaikeyboard.util7.AppUtils.getThemeFolder(context) + File.separator + ThemeUtils.defaultThemeNames[i]);
                    ThemeUtils.copyStreamTo(open, fileOutputStream, com.selrabex.fotoaikeyboard.util7.AppUtils.getThemeFolder(context) + File.separator + ThemeUtils.defaultThemeNames[i], com.selrabex.fotoaikeyboard.util7.AppUtils.getThemeFolder(context) + File.separator + zipName);
                    function2.invoke(KeyboardHelper.readThemeInfo(com.selrabex.fotoaikeyboard.util7.AppUtils.getThemeFolder(context) + "/" + zipName + "/data.json"), zipName);
                } else {
                    function2.invoke(KeyboardHelper.readThemeInfo(com.selrabex.fotoaikeyboard.util7.AppUtils.getThemeFolder(context) + "/" + zipName + "/data.json"), zipName);
                    // Only this branch closes the asset stream, because copyStreamTo closes it in
                    // the other branch.
                    open.close();
                }
            } catch (IOException e) {
            }

        }
        // Runs once after the loop, even when every asset failed.
        CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope,null,  null, new ThemeRefresh(context,  null), 3);
        return Unit.INSTANCE;
    }
}
