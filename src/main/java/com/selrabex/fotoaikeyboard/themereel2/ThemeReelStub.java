/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.selrabex.fotoaikeyboard.themereel2;

public final class ThemeReelStub {
}
