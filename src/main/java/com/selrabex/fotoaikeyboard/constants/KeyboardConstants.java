package com.selrabex.fotoaikeyboard.constants;

public final class KeyboardConstants {
    /** The styled attributes the more-keys view reads: none of its own. */
    public static final int[] ATTRS = {};
}
