package com.selrabex.fotoaikeyboard.callbacks2;

/**
 * The spacing and punctuation rules of the keyboard's language: word separators and sentence
 * terminators as code points, the sentence separator and the abbreviation mark.
 */
public final class TextRules {
    public int[] wordSeparators;
    public int[] sentenceTerminators;
    public int sentenceSeparator;
    public int abbreviationMarker;
    public boolean isEnglish;
    public boolean isGerman;
}
