/*
 * Turns two-argument callbacks into actions on one keyboard service, with the integer given to the
 * constructor choosing the action. Kinds 0 and 2 only hand work on: kind 0 passes a BackgroundTask
 * built around the received file to ConfigRepository.runInBackground, and kind 2 passes an
 * ImeRunnable to ConfigRepository.runOnMainThread. Kind 1 passes the received image paths to emoji
 * processing. Any other kind applies a received theme: it saves the rewritten theme model and the
 * theme name to PreferenceStore, then passes a custom theme record to PurchaseSyncLauncher.
 */
package com.selrabex.fotoaikeyboard.language;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.db_entities.CustomThemeEntity;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.util7.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ImeCallback implements Function2 {
    public final LatinIME ime;
    public final int kind;

    public ImeCallback(LatinIME latinIME, int i) {
        this.kind = i;
        this.ime = latinIME;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LatinIME latinIME = this.ime;
        switch (this.kind) {
            case 0:
                String folderName = (String) obj;
                File file = (File) obj2;
                int i3 = LatinIME.defaultFlags;
                // getClass() throws NullPointerException when no service was supplied, so a
                // missing service fails here rather than inside the queued task.
                latinIME.getClass();
                ConfigRepository.runInBackground(new BackgroundTask(20, latinIME, file));
                return null;
            case 1:
                String emoji = (String) obj;
                ArrayList imagePaths = (ArrayList) obj2;
                latinIME.lastSuggestion = emoji;
                // An empty second list is passed, so only the image paths given here reach emoji
                // processing.
                latinIME.processEmojiList(imagePaths, new ArrayList());
                return null;
            case 2:
                ThemeInfoModel themeInfoModel = (ThemeInfoModel) obj;
                String themeName = (String) obj2;
                int i4 = LatinIME.defaultFlags;
                latinIME.getClass();
                ConfigRepository.runOnMainThread(new ImeRunnable(latinIME, 1));
                return null;
            default:
                ThemeInfoModel themeInfoModel2 = (ThemeInfoModel) obj;
                String themeName2 = (String) obj2;
                latinIME.themeModel = themeInfoModel2;
                // For a theme folder F and the name "neon", these give F/neon/key/drawable/ and
                // F/neon/key/drawable-land/, each with its trailing slash.
                latinIME.themeModel.setTheme_path(AppUtils.getThemeFolder(latinIME) + "/" + themeName2 + "/key/drawable/");
                latinIME.themeModel.setLand_theme_path(AppUtils.getThemeFolder(latinIME) + "/" + themeName2 + "/key/drawable-land/");
                LinkedHashMap linkedHashMap = PreferenceStore.cache;
                // The model is saved as Gson JSON only after both paths are set, so the stored
                // copy carries them.
                PreferenceStore.put(new Gson().toJson(latinIME.themeModel), latinIME.getString(R.string.pref_key_theme_model));
                com.facebook.appevents.OyIbF7L6XB.OoooO00(latinIME, themeName2);
                ImeRunnable imeRunnable = new ImeRunnable(latinIME, 1);
                // The database is opened the first time it is needed and kept on the service for
                // later calls.
                if (latinIME.roomDatabase == null) {
                    MyApp app = MyApp.instance;
                    latinIME.roomDatabase = RoomAppSingleton.migrationsFactory.getDatabase(MiscUtils.getAppInstance());
                }
                CustomThemeEntity customThemeEntity = new CustomThemeEntity(com.facebook.appevents.AppEventsHelper.textOrDefault(themeName2, ""), com.facebook.appevents.AppEventsHelper.textOrDefault(themeName2, ""), AppUtils.getThemeFolder(latinIME) + "/" + themeName2, themeName2, "0");
                PreferenceStore.put(com.facebook.appevents.AppEventsHelper.textOrDefault(themeName2, ""), latinIME.getString(R.string.default_theme_name));
                PurchaseSyncLauncher.launchSync(new BackgroundTask(19, latinIME, customThemeEntity), new TaskDispatcher(imeRunnable, 28));
                return null;
        }
    }
}
