package com.selrabex.fotoaikeyboard.attrs;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class KeyboardConstants {
    /** The key view's backgrounds and paddings, in the index order KeyboardKeyView reads. */
    public static final int[] KEYBOARD_VIEW_ATTRS = R.styleable.KeyboardView;
    /** The key text sizes and colours, in the index order KeyTextParams reads. */
    public static final int[] KEYBOARD_KEY_ATTRS = R.styleable.KeyboardKey;
}
