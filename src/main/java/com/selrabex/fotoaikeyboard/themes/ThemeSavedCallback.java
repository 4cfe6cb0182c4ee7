/*
 * Callback for a theme pick on the my-themes fragment. It receives the theme entity, its position
 * and the previous position. kind 0 handles a custom theme, and any other value handles a
 * downloaded one. Each branch sets a category label from string resources, stores the entity and
 * both positions on the host, and calls applySelectedTheme only after every field is set.
 */
package com.selrabex.fotoaikeyboard.themes;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.room.db_entities.CustomThemeEntity;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ThemeSavedCallback implements Function3 {
    public final int kind;
    public final MyThemesFragment host;

    public ThemeSavedCallback(MyThemesFragment myThemesFragment, int i) {
        this.kind = i;
        this.host = myThemesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                CustomThemeEntity customThemeEntity = (CustomThemeEntity) obj;
                // The boxed positions are not checked, so null values are stored as they arrive.
                Integer num = (Integer) obj2;
                Integer secondNum = (Integer) obj3;
                Intrinsics.checkNotNullParameter(customThemeEntity, "themeModel");
                MyThemesFragment myThemesFragment = this.host;
                // getContext() is null while the fragment is detached, so the context goes through
                // ensureContext before the label is resolved.
                myThemesFragment.currentTheme = ResourceUtils.getString(R.string.__default, RemoteConfigUtils.ensureContext(myThemesFragment.getContext()));
                // downloadedTheme keeps its last value. The label in currentTheme is the only
                // field set here that records which kind was picked.
                myThemesFragment.customTheme = customThemeEntity;
                myThemesFragment.selectedPosition = num;
                myThemesFragment.previousPosition = secondNum;
                myThemesFragment.applySelectedTheme();
                break;
            default:
                DownloadedThemeEntity downloadedThemeEntity = (DownloadedThemeEntity) obj;
                Integer num2 = (Integer) obj2;
                Integer secondNum2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(downloadedThemeEntity, "themeModel");
                MyThemesFragment myThemesFragment2 = this.host;
                // Same steps as the custom branch, but with the downloaded label and entity.
                // customTheme keeps its last value.
                myThemesFragment2.currentTheme = ResourceUtils.getString(R.string.downloaded, RemoteConfigUtils.ensureContext(myThemesFragment2.getContext()));
                myThemesFragment2.downloadedTheme = downloadedThemeEntity;
                myThemesFragment2.selectedPosition = num2;
                myThemesFragment2.previousPosition = secondNum2;
                myThemesFragment2.applySelectedTheme();
                break;
        }
        return Unit.INSTANCE;
    }
}
