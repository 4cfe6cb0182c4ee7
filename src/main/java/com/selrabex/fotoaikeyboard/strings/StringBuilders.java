package com.selrabex.fotoaikeyboard.strings;

public final class StringBuilders {
    private StringBuilders() {
    }

    // Appends value and suffix and returns the built text.
    public static String finish(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
