package com.selrabex.fotoaikeyboard.concat;

public final class StringConcat {

    public static String join(String first, String second) {
        return first + second;
    }
}
