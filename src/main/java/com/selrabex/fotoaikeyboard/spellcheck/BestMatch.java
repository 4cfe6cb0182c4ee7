package com.selrabex.fotoaikeyboard.spellcheck;

public final class BestMatch {
    /**
     * Both minimums start at the largest possible value, so the first candidate always replaces
     * them.
     */
    public int minDistance = Integer.MAX_VALUE;
    public double minScore = Double.MAX_VALUE;
}
