/*
 * Dispatches two unrelated callbacks for MainScreenActivity on switchId. Branch 0 applies a named
 * theme: it stores the model on the activity, sets its portrait and landscape drawable paths, and
 * persists the model as JSON. It then fetches the Room singleton onto the activity and launches
 * SaveThemeCoroutine to record a CustomThemeEntity. The other branch queues a BackgroundTask for a
 * file. The order in branch 0 matters because the launched coroutine reads
 * activity.roomAppSingleton.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.db_entities.CustomThemeEntity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.utility.MiscHelper;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.util7.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

public final class MainScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 expects a ThemeInfoModel and a name, and any other value
     * expects a string and a File.
     */
    public final int switchId;
    public final MainScreenActivity activity;

    public MainScreenLambda(MainScreenActivity activity, int i) {
        this.switchId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MainScreenActivity mainScreenActivity = this.activity;
        switch (this.switchId) {
            case 0:
                ThemeInfoModel themeInfoModel = (ThemeInfoModel) obj;
                String str = (String) obj2;
                int i = MainScreenActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(themeInfoModel, "model");
                Intrinsics.checkNotNullParameter(str, "name");
                mainScreenActivity.themeInfo = themeInfoModel;
                // With theme folder /data/themes and name neon, this yields
                // /data/themes/neon/key/drawable/, and the landscape path below becomes
                // /data/themes/neon/key/drawable-land/.
                themeInfoModel.setTheme_path(AppUtils.getThemeFolder(mainScreenActivity) + "/" + str + "/key/drawable/");
                ThemeInfoModel themeInfoModel3 = mainScreenActivity.themeInfo;
                // themeInfo was set to the null-checked model just above, so this check passes on
                // this path.
                if (themeInfoModel3 != null) {
                    themeInfoModel3.setLand_theme_path(AppUtils.getThemeFolder(mainScreenActivity) + "/" + str + "/key/drawable-land/");
                }
                // Serialised only after both paths are set, so the stored JSON includes them.
                PreferenceStore.put(new Gson().toJson(mainScreenActivity.themeInfo), ResourceUtils.getString(R.string.pref_key_theme_model, mainScreenActivity));
                OyIbF7L6XB.OoooO00(mainScreenActivity, str);
                MiscHelper roomSingletonHolder = RoomAppSingleton.migrationsFactory;
                // Must be assigned before the launch below, because SaveThemeCoroutine reads
                // activity.roomAppSingleton and skips the save when it is null.
                mainScreenActivity.roomAppSingleton = roomSingletonHolder.getInstance(MiscUtils.getAppInstance());
                // The name fills the first two fields through textOrDefault with an empty
                // fallback. The third field is the theme directory, built the same way as the
                // paths above, followed by the name again and "0".
                CustomThemeEntity customThemeEntity = new CustomThemeEntity(AppEventsHelper.textOrDefault(str, ""), AppEventsHelper.textOrDefault(str, ""), TextHelper.concatThree(AppUtils.getThemeFolder(mainScreenActivity), "/", str), str, "0");
                PreferenceStore.put(AppEventsHelper.textOrDefault(str, ""), mainScreenActivity.getString(R.string.default_theme_name));
                // invoke does not wait on the launched job, so the entity may be written after
                // this callback has returned.
                CoroutineLauncher.launch$default(PurchaseSyncLauncher.ioScope, null, null, new SaveThemeCoroutine(mainScreenActivity, customThemeEntity, null), 3);
                return unit;
            default:
                String str2 = (String) obj;
                File file = (File) obj2;
                int i2 = MainScreenActivity.DEFAULT_FLAG;
                // The string is only null-checked; just the file is passed on.
                Intrinsics.checkNotNullParameter(str2, "<unused var>");
                // The work is queued through ConfigRepository.enqueue rather than run here, and 17
                // is handed to BackgroundTask unchanged.
                ConfigRepository.enqueue(new BackgroundTask(17, mainScreenActivity, file));
                return unit;
        }
    }
}
