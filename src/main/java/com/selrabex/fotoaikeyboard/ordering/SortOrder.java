package com.selrabex.fotoaikeyboard.ordering;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

/**
 * A comparison chain: the first comparison that differs gives the result.
 */
public final class SortOrder {
    public static final SortOrder DEFAULT = new SortOrder(ComparisonChain.start());

    private final ComparisonChain chain;

    SortOrder(ComparisonChain chain) {
        this.chain = chain;
    }

    public SortOrder compareSizes(int size1, int size2) {
        return new SortOrder(chain.compare(size1, size2));
    }

    public SortOrder thenCompare(Object first, Object second, Comparator comparator) {
        return new SortOrder(chain.compare(first, second, comparator));
    }

    public int result() {
        return chain.result();
    }
}
