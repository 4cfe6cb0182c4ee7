package com.selrabex.fotoaikeyboard.filecleanup;

/**
 * What ThemeUtils.downloadTheme fetches; the ordinal picks the target folder and label names the
 * language folder.
 */
public enum ThemeType {
    THEMES("themes"),
    LANGUAGE("language"),
    KEYBOARD("Emoji Keyboard"),
    EMOJI_DATA("emoji_data");

    public final String label;

    ThemeType(String label) {
        this.label = label;
    }
}
