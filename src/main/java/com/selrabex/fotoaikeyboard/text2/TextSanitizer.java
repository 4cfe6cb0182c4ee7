/*
 * Deletes every character except ASCII letters, digits, apostrophe and space, so "It's 5pm!"
 * becomes "It's 5pm".
 */
package com.selrabex.fotoaikeyboard.text2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class TextSanitizer {
    public static final Regex nonAlphanumeric = new Regex("[^a-zA-Z0-9\' ]");

    public static final String stripNonAlphanumeric(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return nonAlphanumeric.replace(text, "");
    }
}
