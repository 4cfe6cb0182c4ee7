/*
 * A plain holder for one rewrite rule that Transliterator checks against typed keys.
 */
package com.selrabex.fotoaikeyboard.transliteration;

import java.util.regex.Pattern;

public final class TransliterationRule {
    public Pattern inputPattern;
    public Pattern contextPattern;
    public String replacement;
    public Boolean flag;
}
