/*
 * Static Java entry points onto Kotlin's string extension functions: replace, prefix and suffix
 * tests, equality with optional case folding, and toIntOrNull. Each method passes its arguments
 * straight through, so the ignoreCase argument decides whether case is ignored, not the method
 * name.
 */
package com.selrabex.fotoaikeyboard.text;

import kotlin.text.StringsKt;

public final class StringUtils2 {
    public static String replace(String s, String old, String value, boolean ignoreCase) {
        return StringsKt.replace(s, old, value, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /**
     * Same call as endsWith: case is folded only when ignoreCase is true.
     */
    public static boolean endsWithIgnoreCase(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /**
     * Kotlin's equals treats two nulls as equal and one null as unequal; every method below
     * through getBooleanPref makes this same call.
     */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean stringEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean areEqual(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean isSameString(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean matchesValue(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean matchesSubtype(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean getBooleanPref(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /**
     * Null when s is not a decimal integer or falls outside the int range, e.g. "12" gives 12 and
     * "3000000000" gives null.
     */
    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }
}
