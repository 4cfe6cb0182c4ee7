package com.selrabex.fotoaikeyboard.strings;

public final class StringConcat {
    private StringConcat() {
    }

    // The parts' string forms one after another.
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
