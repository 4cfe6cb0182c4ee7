package com.selrabex.fotoaikeyboard.transliteration;

import java.util.ArrayList;

/**
 * One input method's rule set: the rules in match order and how much output and raw input each
 * match may look back on.
 */
public final class TransliterationContext {
    public final ArrayList rules = new ArrayList();
    public int maxKeyLength;
    public int maxContextLength;
}
