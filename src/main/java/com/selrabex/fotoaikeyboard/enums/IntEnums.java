package com.selrabex.fotoaikeyboard.enums;

/** Enum values kept as ints: code 0 is no value, codes 1..n stand for ordinals 0..n-1. */
public final class IntEnums {

    public static int[] range(int count) {
        return EnumOrdinals.valuesOf(count);
    }
}
