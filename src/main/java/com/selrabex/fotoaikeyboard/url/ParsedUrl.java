/*
 * Captures a URL's host, effective port and full text from an AdContext, with equality and hashing
 * based on that text alone.
 */
package com.selrabex.fotoaikeyboard.url;

import com.selrabex.fotoaikeyboard.action2.AdContext;

public final class ParsedUrl {
    public final String host;
    public final int port;
    public final String urlString;

    public ParsedUrl(AdContext context) {
        String scheme = (String) context.scheme;
        host = (String) context.host;
        int portValue = context.port;
        // A port of -1 is replaced by the scheme default: 80 for http and 443 for https. For any
        // other scheme it stays -1.
        if (portValue == -1) {
            if (scheme.equals("http")) {
                portValue = 80;
            } else if (scheme.equals("https")) {
                portValue = 443;
            } else {
                portValue = -1;
            }
        }
        port = portValue;
        urlString = context.toString();
    }

    /**
     * Maps one hex digit to 0 through 15 by character offset, for example 'c' (99) - 87 = 12 and
     * 'C' (67) - 55 = 12. Any other character gives -1.
     */
    public static int hexValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - 48;
        }
        if (c >= 'a' && c <= 'f') {
            return c - 87;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 55;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ParsedUrl && ((ParsedUrl) o).urlString.equals(urlString);
    }

    @Override
    public final int hashCode() {
        return urlString.hashCode();
    }

    @Override
    public final String toString() {
        return urlString;
    }
}
