package com.selrabex.fotoaikeyboard.panels;

/** Flags of the keyboard's options panel; FLAG_NONE is the panel with no option set. */
public final class OptionsPanel {
    public static final int FLAG_NONE = 0;
}
