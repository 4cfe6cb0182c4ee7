package com.selrabex.fotoaikeyboard.utils2;

/**
 * Plain stand-in for the app's hidden-string helper (its callers hand it the strings the app keeps hidden): no decoder
 * is written, so OooOO0o returns its input unchanged.
 */
public final class HISPj7KHQ7 {
    public static String OooOO0o(String value) {
        return value;
    }
}
