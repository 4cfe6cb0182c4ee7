/*
 * Decides that ads are skipped when the stored remove-ads flag is set or the user counts as
 * premium; either one is enough.
 */
package com.brasatix.theme_keyboard.adflow;

import android.content.Context;

import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;

public class AdPolicy {
    public static boolean isAdFree(Context context) {
        return PrefsHelper.getBoolean(context, AppConstants.KEY_REMOVE_ADS) || AppConstants.isPremium(context);
    }
}
