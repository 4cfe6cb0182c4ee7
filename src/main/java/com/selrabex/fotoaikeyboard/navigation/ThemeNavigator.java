/*
 * Builds an explicit intent for a theme reel screen named by a class string. It attaches the theme
 * id under a key read from resources, lets the caller add to the intent, then starts the screen.
 */
package com.selrabex.fotoaikeyboard.navigation;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/** Opens a theme in its reel: hot themes in EKThemeReelActivity, the others in ProThemeReelActivity. */
public final class ThemeNavigator {

    public static void openTheme(Activity activity, Boolean isHot, String themeId, Function1 intentBlock) {
        // A null isHot counts as not hot, so such themes open in ProThemeReelActivity.
        String className = Boolean.TRUE.equals(isHot)
                ? "com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity"
                : "com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeReelActivity";
        Intent intent = new Intent().setClassName(activity.getPackageName(), className);
        intent.putExtra(activity.getString(R.string.api_key_theme_id), themeId);
        // intentBlock runs after the theme id is set and before startActivity, so it can add
        // extras or override the id.
        intentBlock.invoke(intent);
        activity.startActivity(intent);
    }
}
