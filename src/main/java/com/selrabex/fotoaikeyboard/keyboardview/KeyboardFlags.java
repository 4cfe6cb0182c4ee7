package com.selrabex.fotoaikeyboard.keyboardview;

public final class KeyboardFlags {
    /** Small screens, and low-density ones of the middle size, get compact key previews. */
    public static boolean compactPreview;
}
