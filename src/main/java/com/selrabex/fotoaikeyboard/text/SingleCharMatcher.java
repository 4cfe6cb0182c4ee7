package com.selrabex.fotoaikeyboard.text;

/**
 * Matches one character, the separator of a split.
 */
public final class SingleCharMatcher {
    public final char match;

    public SingleCharMatcher(char match) {
        this.match = match;
    }

    public boolean matches(char c) {
        return c == this.match;
    }
}
