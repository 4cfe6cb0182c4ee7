package com.selrabex.fotoaikeyboard.emojiconfig;

// How the emoji panel puts an emoji into the text; 0 inserts it at the cursor.
public final class InputMode {
    public static int current;
}
