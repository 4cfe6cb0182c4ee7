/*
 * Holds one mutable static code shared process-wide, starting at 0.
 */
package com.selrabex.fotoaikeyboard.screens;

public final class ContentScreen {
    public static int defaultCode;

    private ContentScreen() {
    }
}
