package com.selrabex.fotoaikeyboard.flags;

/**
 * Process-wide flags. defaultEnabled makes the font install report success without writing.
 */
public final class AndroidContexts {
    public static boolean defaultEnabled;
}
