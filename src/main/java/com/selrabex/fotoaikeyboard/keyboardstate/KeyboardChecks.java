package com.selrabex.fotoaikeyboard.keyboardstate;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;

public final class KeyboardChecks {

    /** A panel redraws only while the keyboard's input view is showing. */
    public static boolean shouldRefresh(LatinIME ime) {
        return ime != null && ime.isInputViewShown();
    }
}
