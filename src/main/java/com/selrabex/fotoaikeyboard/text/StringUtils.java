/*
 * Static wrappers over Kotlin's StringsKt text functions, several of them the same call under
 * different names, and each returns what the Kotlin function returns.
 */
package com.selrabex.fotoaikeyboard.text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    /**
     * An empty other counts as contained, since it is found at index 0.
     */
    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean containsText(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean containsIgnoreCase(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean containsPackageName(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean matches(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /**
     * Null-safe: two nulls are equal, and one null is unequal to any string.
     */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static int indexOf(CharSequence s, String other, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, other, start, ignoreCase);
    }

    /**
     * Searches from index 0, case-sensitive, and returns -1 when other is absent.
     */
    public static int indexOf(int mask, CharSequence s, String other) {
        return StringsKt.indexOf(s, other, 0, false);
    }

    public static int findIndexFrom(int mask, CharSequence s, String other) {
        return StringsKt.indexOf(s, other, 0, false);
    }

    public static int indexOfFrom(int mask, CharSequence s, String other) {
        return StringsKt.indexOf(s, other, 0, false);
    }

    public static int indexOfChar(CharSequence s, char c, int start, int mask) {
        return StringsKt.indexOf(s, c, start, false);
    }

    /**
     * Starting from the last index covers the whole of s, so this finds the final occurrence. For
     * example, "a.b.c" and "." give 3.
     */
    public static int lastIndexOf(int mask, CharSequence s, String other) {
        return StringsKt.lastIndexOf(s, other, StringsKt.getLastIndex(s), false);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /**
     * Unlike isNullOrEmpty, a null s throws NullPointerException here.
     */
    public static boolean isEmpty(CharSequence s) {
        return s.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Throws IllegalArgumentException for a negative limit.
     */
    public static void requireNonNegativeLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /**
     * Case-sensitive split on any of the delimiters, where limit 0 means no limit. For example,
     * "a,b,c" split on "," with limit 2 gives ["a", "b,c"].
     */
    public static List<String> split(CharSequence s, String[] delimiters, int limit, int mask) {
        return StringsKt.split(s, delimiters, false, limit);
    }

    /**
     * Text after the first delimiter, or missing when there is none. For example, "a.b.c" with "."
     * gives "b.c".
     */
    public static String substringByDelimiter(String s, String delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    /**
     * Drops leading and trailing characters that Kotlin's isWhitespace counts as whitespace.
     */
    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static CharSequence trimText(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String afterDelimiter(String s, String delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    /**
     * Cuts at the last '.', so "photo.tar.gz" gives "photo.tar", and a name without a dot comes
     * back unchanged.
     */
    public static String stripExtension(String s) {
        return StringsKt.substringBeforeLast(s, ".", s);
    }

    public static String removeExtension(String s) {
        return StringsKt.substringBeforeLast(s, ".", s);
    }

    /**
     * Pads s with '0' on the left up to length, so padLeft(4, "7") gives "0007", and a longer s is
     * returned as it is.
     */
    public static String padLeft(int length, String s) {
        return StringsKt.padStart(s, length, '0');
    }
}
