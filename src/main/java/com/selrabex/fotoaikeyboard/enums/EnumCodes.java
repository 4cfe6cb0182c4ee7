package com.selrabex.fotoaikeyboard.enums;

/** Enum values kept as ints: the boxed code stands for the value where an object is hashed. */
public final class EnumCodes {

    public static Integer toKey(int code) {
        return Integer.valueOf(code);
    }
}
