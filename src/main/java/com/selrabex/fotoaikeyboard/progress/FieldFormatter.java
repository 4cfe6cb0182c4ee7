package com.selrabex.fotoaikeyboard.progress;

/**
 * Ends a toString text: appends the last field's value and the closing character.
 */
public final class FieldFormatter {

    public static String appendFields(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
