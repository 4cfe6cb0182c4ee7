/*
 * Keeps only a string's letters and digits, in their order.
 */
package com.selrabex.fotoaikeyboard.utils;

public final class AlphanumericUtils {

    // "Don't!" gives "Dont".
    public static String stripNonAlphanumeric(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Checks single UTF-16 chars, so letters stored as surrogate pairs are dropped.
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
