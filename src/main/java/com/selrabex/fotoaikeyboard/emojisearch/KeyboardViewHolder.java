/*
 * Abstract holder of FIRST_INDEX, which is zero; its static initializer compiles a whitespace
 * pattern.
 */
package com.selrabex.fotoaikeyboard.emojisearch;

import java.util.regex.Pattern;

public abstract class KeyboardViewHolder {
    public static final int FIRST_INDEX = 0;

    static {
        Pattern.compile("[\\s]");
    }
}
