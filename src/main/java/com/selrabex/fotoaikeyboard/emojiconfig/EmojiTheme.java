package com.selrabex.fotoaikeyboard.emojiconfig;

// Colours of the emoji panel's popups, shared by every panel; packed ARGB ints, so -1 is opaque white.
public final class EmojiTheme {
    public static final EmojiTheme config = new EmojiTheme();

    public int popupBackgroundColor = -1;
}
