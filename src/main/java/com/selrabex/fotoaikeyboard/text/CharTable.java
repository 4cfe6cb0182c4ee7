package com.selrabex.fotoaikeyboard.text;

/**
 * The digits of lower-case hexadecimal text.
 */
public final class CharTable {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
