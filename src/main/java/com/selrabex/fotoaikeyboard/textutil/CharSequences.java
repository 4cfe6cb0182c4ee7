package com.selrabex.fotoaikeyboard.textutil;

import kotlin.text.StringsKt;

public final class CharSequences {
    public static char lastChar(CharSequence text) {
        return StringsKt.last(text);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }
}
