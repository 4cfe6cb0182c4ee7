/*
 * A mutable holder of search settings plus running minimums, which start at the largest int and
 * double so any other value compares smaller.
 */
package com.selrabex.fotoaikeyboard.spellcheck;

public final class BestMatch {
    public int minDistance = Integer.MAX_VALUE;
    public double minScore = Double.MAX_VALUE;
    /** The SymSpell settings LoadDictionaryTask gives the store. */
    public int maxEditDistance;
    public Integer prefixLength;
    public boolean caseSensitive;
    public boolean isQuickCorrection;
    public boolean isDeferredAdd;
    public double keyboardWeight;
}
