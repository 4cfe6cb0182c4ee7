/*
 * Saves a DIY theme as a database row, running as the body of a Kotlin coroutine lambda. create
 * and invoke copy the captured activity, theme name and file into a fresh instance, and
 * invokeSuspend builds a SavedThemeEntity from the file's name and path and inserts it inside a
 * Room transaction. The body has no suspension points, so it finishes in one call and returns
 * Unit. If the activity has no analytics holder, nothing is written.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import com.selrabex.common.utilities.base.room.db_entities.SavedThemeEntity;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.statement.ClipboardDaoImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;

import java.io.File;

/**
 * Holds the activity, theme name and file captured by the coroutine, and takes a scope and a
 * continuation as its two parameters.
 */
public final class SaveThemeJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements com.selrabex.fotoaikeyboard.functions.Function2 {
    public final EKDIYActivity activity;
    public final String themeName;
    public final File file;

    public SaveThemeJob(EKDIYActivity eKDIYActivity, String str, File file, kotlin.coroutines.Continuation continuation2) {
        // The arity of 2 matches invoke, which receives a scope and a continuation.
        super(2, continuation2);
        this.activity = eKDIYActivity;
        this.themeName = str;
        this.file = file;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation2) {
        return
                new SaveThemeJob(this.activity, this.themeName, this.file, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance and runs the body with Unit as the resumed result.
        return ((SaveThemeJob) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        AnalyticsHolder analyticsHolderManager = this.activity.analyticsHolder;
        // Without a holder, the method skips the save and still returns Unit.
        if (analyticsHolderManager != null) {
            File file = this.file;
            // The file name feeds two fields. For a file at /a/blue.png, both names are blue.png
            // and the path is /a/blue.png.
            String baseName = com.facebook.appevents.AppEventsHelper.textOrDefault(file.getName(), "");
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // The entity is built from the theme name, the base name, the absolute path, the plain
            // name, the string "0" and the activity's themeFlag, in that order.
            SavedThemeEntity savedThemeEntity = new SavedThemeEntity(this.themeName, baseName, absolutePath, name, "0", this.activity.themeFlag);
            RoomAppSingleton_Impl roomAppSingleton = (RoomAppSingleton_Impl) analyticsHolderManager.database;
            // Room's check is made before the transaction is opened. begin, try and finally then
            // keep the transaction balanced.
            roomAppSingleton.assertNotSuspendingTransaction();
            roomAppSingleton.beginTransaction();
            try {
                ((ClipboardDaoImpl) analyticsHolderManager.cacheManager).insertTheme(savedThemeEntity);
                // Success is marked only after the insert returns. If the insert throws,
                // endTransaction in the finally block closes the transaction without committing
                // it, and the exception reaches the coroutine.
                roomAppSingleton.setTransactionSuccessful();
            } finally {
                roomAppSingleton.endTransaction();
            }
        }

        return
                kotlin.Unit.INSTANCE;
    }
}
