package com.selrabex.fotoaikeyboard.numbers;

public final class NumberUtils {

    public static boolean isLessThan(int a, int b) {
        return a < b;
    }
}
