package com.selrabex.fotoaikeyboard.res;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class KeyboardConstants {
    /** The main keyboard view's styled attributes, in the index order it, StyleAttributes and KeyPreviewStyle read. */
    public static final int[] MAIN_KEYBOARD_VIEW = R.styleable.MainKeyboardView;
}
