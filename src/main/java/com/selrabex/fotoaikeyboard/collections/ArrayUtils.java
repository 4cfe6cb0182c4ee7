/*
 * Joins a byte array's items into a string with Kotlin's joinToString. mask is not read, and the
 * limit of -1 means nothing is cut to "...".
 */
package com.selrabex.fotoaikeyboard.collections;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    public static String joinToString(byte[] a, CharSequence sep, CharSequence pre, CharSequence post, Function1 f, int mask) {
        return ArraysKt.joinToString(a, sep, pre, post, -1, "...", f);
    }
}
