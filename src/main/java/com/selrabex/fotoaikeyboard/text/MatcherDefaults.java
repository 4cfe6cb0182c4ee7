package com.selrabex.fotoaikeyboard.text;

/**
 * The trimmer of a split that trims nothing: it matches no character.
 */
public final class MatcherDefaults {
    public static final MatcherDefaults DEFAULT = new MatcherDefaults();

    public boolean matches(char c) {
        return false;
    }
}
