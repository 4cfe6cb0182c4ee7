package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.view.ContextThemeWrapper;

import com.selrabex.fotoaikeyboard.keyboardparams.ThemeCache;

import java.util.HashMap;

public final class ViewCache {
    /**
     * Static, so these caches are shared by every instance.
     */
    public static final KeyboardLayout[] pool = new KeyboardLayout[4];
    public static final HashMap fontCache = new HashMap();
    public static final ThemeCache themeCache = new ThemeCache();
    public final ContextThemeWrapper context;
    public final EditorState state;

    public ViewCache(ContextThemeWrapper contextThemeWrapper, EditorState editorState) {
        this.context = contextThemeWrapper;
        this.state = editorState;
    }

    /**
     * Empties the font and theme caches but leaves the layout pool as it is.
     */
    public static void clearCaches() {
        fontCache.clear();
        themeCache.entries.clear();
    }
}
