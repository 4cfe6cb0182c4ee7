package com.selrabex.fotoaikeyboard.strings;

import java.util.Iterator;

/** Stand-in for the string joiner that the copied ad SDK and Media3 code carry: a separator join. */
public final class TextJoiner {
    public final String separator;

    public TextJoiner(String separator, int kind) {
        this.separator = separator;
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public StringBuilder appendTo(StringBuilder sb, Iterator parts) {
        while (parts.hasNext()) {
            sb.append(parts.next());
            if (parts.hasNext()) {
                sb.append(separator);
            }
        }
        return sb;
    }
}
