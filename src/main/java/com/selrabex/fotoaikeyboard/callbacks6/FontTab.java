package com.selrabex.fotoaikeyboard.callbacks6;

/**
 * The fonts screen's tabs, in their order on the screen.
 */
public enum FontTab {
    COOL_FONTS,
    TEXT_ART,
    KAOMOJI
}
