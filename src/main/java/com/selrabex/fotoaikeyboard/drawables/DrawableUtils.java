package com.selrabex.fotoaikeyboard.drawables;

/**
 * Holds only the class-initialisation marker that the shrinker left where it inlined this class's
 * drawable helpers; the callers read it and go on.
 */
public final class DrawableUtils {
    public static int $r8$clinit;
}
