/*
 * Mutable holder for one suggestion's key, text, description and source subtype.
 */
package com.selrabex.fotoaikeyboard.language;

public final class Suggestion {

    public String key;

    public CharSequence text;

    public CharSequence description;
        public InputSubtype source;
}
