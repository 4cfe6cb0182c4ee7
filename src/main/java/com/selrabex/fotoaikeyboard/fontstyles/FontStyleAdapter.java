package com.selrabex.fotoaikeyboard.fontstyles;

import kotlin.jvm.functions.Function2;

/**
 * The font style list's click target: onFontClick gets the position and the picked font.
 */
public final class FontStyleAdapter {
    public final Function2 onFontClick;

    public FontStyleAdapter(Function2 onFontClick) {
        this.onFontClick = onFontClick;
    }
}
