/*
 * Holds shared static state: an event prefix and the analytics function that dialog clicks call
 * with an event name, a Bundle and a flag. It also has a helper that capitalizes a string's first
 * character.
 */
package com.selrabex.fotoaikeyboard.utils;

import com.selrabex.fotoaikeyboard.analytics.AnalyticsHandler;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class StringUtils {
    public static String eventPrefix = "";

    /**
     * This field is public and not final, so assigning it changes the handler for every caller
     * that reads it at call time.
     */
    public static Function3 analytics = new AnalyticsHandler(2);

    /**
     * A null or empty input gives "", and text that already starts with an uppercase character is
     * returned unchanged. Otherwise only the first character is uppercased, so "rate" gives "Rate"
     * and "rATE" gives "RATE".
     */
    public static final String capitalize(String text) {
        if (text != null && text.length() != 0) {
            if (!Character.isUpperCase(text.charAt(0))) {
                char first = Character.toUpperCase(text.charAt(0));

                // Substring from second character
                String rest = text.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                text = first + rest;
            }

            return text;
        } else {
            return "";
        }
    }
}
