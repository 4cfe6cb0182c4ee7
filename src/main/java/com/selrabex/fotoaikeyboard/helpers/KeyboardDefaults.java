package com.selrabex.fotoaikeyboard.helpers;

import android.content.Context;

import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils;

/**
 * First-launch values of the keyboard settings that the splash writes.
 */
public final class KeyboardDefaults {
    /** Word suggestions, the suggestion strip and auto-correction start on where the keyboard runs them (SuggestionHelper.loadPreferences). */
    public static Boolean defaultSuggestionValue(Context context) {
        return DeviceInfoUtils.hasModerateMemory(context);
    }
}
