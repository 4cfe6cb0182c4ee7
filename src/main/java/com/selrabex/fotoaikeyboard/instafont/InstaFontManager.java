/*
 * View model that starts font work on AppScopes.ioScope and exposes the results through LiveData.
 * lookupFont and loadFonts fetch one font, loadFontData loads the font list, and startDownload,
 * also reached through applyFont, selects and downloads a font. Several public LiveData fields are
 * aliases of two underlying objects, so a value posted under one name reaches the observers of its
 * twins. downloadJob is the shared guard for downloads: startDownload sets it and refuses new
 * requests while it is non-null, and ResultWrapperLambda clears it.
 */
package com.selrabex.fotoaikeyboard.instafont;

import android.content.Context;
import android.util.Log;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.instaFont.InstaFontHelper.InstaFontDataController;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.Job;
import kotlin.Result.Failure;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.scopes.AppScopes;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;

public final class InstaFontManager extends com.selrabex.fotoaikeyboard.dialog.AdViewModel {
    /**
     * Non-null while a download started by startDownload is tracked. Only clearing it lets the
     * next request through.
     */
    public Job downloadJob;
    public final MutableLiveData fontsData;
    public final MutableLiveData fontsLiveData;
    /** The font list under the name the test keyboard's ResultObserver reads. */
    public final MutableLiveData listLiveData;
    public final MutableLiveData progressData;
    public final MutableLiveData progressLiveData;
    /** The looked-up font (progressLiveData), as the font appliers' FontLoadObserver waits on it. */
    public final MutableLiveData fontLoadLiveData;
    /** The failure of the last font lookup. */
    public final MutableLiveData errorLiveData = new MutableLiveData(null);
    public final RoomAppSingleton roomSingleton;

    public InstaFontManager(RoomAppSingleton roomAppSingleton) {
        this.roomSingleton = roomAppSingleton;
        // fontsData and listLiveData point to this same object, just as progressData and
        // fontLoadLiveData point to progressLiveData, so six field names share two LiveData
        // instances.
        this.fontsLiveData = new MutableLiveData(null);
        this.fontsData = fontsLiveData;
        this.listLiveData = fontsLiveData;
        this.progressLiveData = new MutableLiveData(null);
        this.progressData = progressLiveData;
        this.fontLoadLiveData = progressLiveData;
    }

    /**
     * Reads the font's name and file, both null for a null item. It wraps the callback in a
     * MenuClickDispatcher with variant 0 and runs FontDownloadSuspend on AppScopes.ioScope. A null
     * context fails the check before anything is launched.
     */
    public static final void downloadFont(InstaFontManager instaFontManager, Context context, ItemInstaFont itemInstaFont, Function1 function1) {
        HashMap hashMap = FontDataStore.fontMap;
        String name = itemInstaFont != null ? itemInstaFont.getName() : null;
        String fontFile = itemInstaFont != null ? itemInstaFont.getFontFile() : null;
        MenuClickDispatcher dispatcher = new MenuClickDispatcher(0, function1, itemInstaFont);
        Intrinsics.checkNotNullParameter(context, "mContext");
        CoroutineLauncher.launch(AppScopes.ioScope, null, null,
                new FontDownloadSuspend(context, dispatcher, fontFile, name, null), 3);
    }

    public static void showMessage(Context context, String str, boolean showToast) {
        // Posts the text through ConfigRepository only when showToast is true; with false the call
        // has no effect.
        if (showToast) {
            ConfigRepository.post(new BackgroundTask(23, context, str));
        }
    }

    public static void logError(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        Log.e("InstaFonts", "printLocalLogs: " + str);
    }

    /**
     * Both arguments must be non-null. The work is handed, with this manager, to
     * InstaFontLookupKt.lookupFont on AppScopes.ioScope, and the method returns at once without a
     * result.
     */
    public final void lookupFont(Context context, String id) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(id, "fontId");
        CoroutineLauncher.launch(AppScopes.ioScope, null, null, (kotlin.jvm.functions.Function2) (scope, c) -> InstaFontLookupKt.lookupFont(context, this, id, (kotlin.coroutines.Continuation) c), 3);
    }

    /** A refresh of the font detail screen (BackgroundTask 28) looks its font up again. */
    public final void loadFonts(Context context, String fontId) {
        lookupFont(context, fontId);
    }

    public final void loadFontData(Context context, InstaFontDataController instaFontDataController) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        CoroutineLauncher.launch(AppScopes.ioScope, null, null, (kotlin.jvm.functions.Function2) (scope, c) -> InstaFontListLoaderKt.loadFontList(context, instaFontDataController, this, (kotlin.coroutines.Continuation) c), 3);
    }

    public final void applyFont(Context context, ItemInstaFont fontItem, boolean showProgress, Function1 callback) {
        startDownload(context, fontItem, showProgress, callback);
    }

    public final void startDownload(Context context, ItemInstaFont fontItem, boolean showProgress, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        // A null item is reported to the callback as a failed Result holding a
        // NullPointerException. No job is started and downloadJob is left unchanged.
        if (fontItem == null) {
            Failure failure = (Failure) kotlin.ResultKt.createFailure(new NullPointerException("insta item was null object reference"));
            callback.invoke(new ResultUtils(failure));
            return;
        }

        // While a download is tracked, a second request only shows the in-progress text (when
        // showProgress is true) and returns without ever calling its callback.
        if (this.downloadJob != null) {
            showMessage(context, ResourceUtils.getString(R.string.downloading_in_progress, context), showProgress);
            return;
        }

        // The returned job becomes the guard and stays set until something such as
        // ResultWrapperLambda clears downloadJob.
        this.downloadJob = CoroutineLauncher.launch(AppScopes.ioScope, null, null,
                (kotlin.jvm.functions.Function2) (scope, c) -> InstaFontSelectorKt.selectFont(this, fontItem, callback, context, showProgress, (kotlin.coroutines.Continuation) c), 3);
    }
}
