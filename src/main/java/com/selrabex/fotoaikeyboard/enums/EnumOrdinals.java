package com.selrabex.fotoaikeyboard.enums;

/** Enum values kept as ints: code 0 is no value, codes 1..n stand for ordinals 0..n-1. */
public final class EnumOrdinals {

    public static int ordinal(int code) {
        return code - 1;
    }

    public static int[] valuesOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
