package com.selrabex.fotoaikeyboard.keyboard;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class KeyboardConstants {
    /** The card's styled attributes: stroke colour, then stroke width (ascending ids). */
    public static final int[] attrs = {R.attr.strokeColor, R.attr.strokeWidth};
}
