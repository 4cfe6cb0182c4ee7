package com.selrabex.fotoaikeyboard.helpers;

import android.content.Context;

/**
 * First-launch values of the keyboard settings that the splash writes.
 */
public final class KeyboardDefaults {
    /** Word suggestions, the suggestion strip and auto-correction start on, as the typing settings read them. */
    public static Boolean defaultSuggestionValue(Context context) {
        return Boolean.TRUE;
    }
}
