/*
 * Exposes a static call that rebases a theme, reapplying its styles against current resources.
 */
package com.selrabex.fotoaikeyboard.action;

import android.content.res.Resources;

import androidx.annotation.NonNull;

public abstract class ThemeUtils {
    public static void rebaseTheme(@NonNull Resources.Theme theme) {
        theme.rebase();
    }
}
