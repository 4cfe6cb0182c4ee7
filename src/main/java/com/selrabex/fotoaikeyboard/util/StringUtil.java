/*
 * Joins two strings with String.concat, which throws NullPointerException if either one is null.
 */
package com.selrabex.fotoaikeyboard.util;

public final class StringUtil {

    public static String concat(String first, String second) {
        return first.concat(second);
    }
}
