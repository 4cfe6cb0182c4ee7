/*
 * Declares an empty final class, with no declared fields or methods.
 */
package com.selrabex.fotoaikeyboard.themereel2;

public final class ThemeReelPlaceholder {
}
