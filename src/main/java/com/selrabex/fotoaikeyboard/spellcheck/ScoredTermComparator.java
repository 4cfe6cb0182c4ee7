/*
 * Holds a term with a rank and a weight, and orders such objects by the same rule both as a
 * Comparator and as a Comparable. Lower rank sorts first.
 */
package com.selrabex.fotoaikeyboard.spellcheck;

import java.util.Comparator;

public final class ScoredTermComparator implements Comparator, Comparable {
    public final String term;
    public final double rank;
    public final double weight;

    public ScoredTermComparator(String str, double d, double d2) {
        this.term = str;
        this.rank = d;
        this.weight = d2;
    }

    // Ranks that are almost equal are ordered by weight, highest first.
    @Override
    public final int compare(Object o, Object o1) {
        ScoredTermComparator scoredTerm1 = (ScoredTermComparator) o;
        ScoredTermComparator scoredTerm2 = (ScoredTermComparator) o1;
        double diff = scoredTerm1.rank - scoredTerm2.rank;
        return Math.abs(diff) < 0.001f ? Double.compare(scoredTerm2.weight, scoredTerm1.weight) : Double.compare(scoredTerm1.rank, scoredTerm2.rank);
    }

    @Override
    public final int compareTo(Object o) {
        ScoredTermComparator other = (ScoredTermComparator) o;
        double diff = this.rank - other.rank;
        // Ranks 2.0 and 2.0005 differ by less than 0.001, so weights 3 and 7 decide and the
        // weight-7 term sorts first. Ranks 2.0 and 2.1 sort by rank, with the lower one first.
        return Math.abs(diff) < 0.001f ? Double.compare(other.weight, this.weight) : Double.compare(this.rank, other.rank);
    }
}
