package com.selrabex.fotoaikeyboard.utils;

public final class StringBuilderUtils {

    // Appends the last value and the closing character, then returns the text.
    public static String appendAndBuild(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
