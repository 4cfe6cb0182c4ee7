package com.selrabex.fotoaikeyboard.enums;

/** Enum values kept as ints: code 0 is no value, codes 1..n stand for ordinals 0..n-1. */
public final class EnumUtils {

    public static int ordinal(int code) {
        return code - 1;
    }
}
