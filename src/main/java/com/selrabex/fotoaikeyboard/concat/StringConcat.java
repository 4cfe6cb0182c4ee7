/*
 * Static helpers that build strings by concatenating text and int values in fixed orders.
 */
package com.selrabex.fotoaikeyboard.concat;

public final class StringConcat {

    public static String join(String first, String second) {
        return first + second;
    }

    public static String interleave(String first, int a, String second, int b, String last) {
        return first + a + second + b + last;
    }

    /**
     * The ints come first among the arguments but after the prefix and middle in the result, so
     * (1, 2, "x", "-") gives "x1-2".
     */
    public static String betweenValues(int a, int b, String prefix, String middle) {
        return prefix + a + middle + b;
    }

    public static String enclose(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
