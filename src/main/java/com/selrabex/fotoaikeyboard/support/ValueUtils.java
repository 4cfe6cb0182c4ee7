package com.selrabex.fotoaikeyboard.support;

public final class ValueUtils {
    private ValueUtils() {
    }

    /** A null first value sorts before any second value. */
    public static int compareNullableLong(Long first, long second) {
        return first == null ? -1 : Long.compare(first, second);
    }
}
