package com.selrabex.fotoaikeyboard.sorting;

import com.google.common.collect.ComparisonChain;

public final class SortOrder {
    // The start of every comparison chain; the chain holds no state until a comparison differs.
    public static final ComparisonChain start = ComparisonChain.start();

    private SortOrder() {
    }
}
