package com.selrabex.fotoaikeyboard.model6;

/** The symbols that emoji search reads as emoticons. */
public final class EmojiConstants {
    public static final char[] symbols = {':', ';', '-', '(', ')', '[', ']', '|', '/', '\\'};
}
