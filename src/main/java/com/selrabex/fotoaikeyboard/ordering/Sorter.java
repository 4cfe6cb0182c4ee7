package com.selrabex.fotoaikeyboard.ordering;

import com.google.common.collect.ComparisonChain;

public final class Sorter {
    private Sorter() {
    }

    /** A chain whose first comparison gave result. */
    public static SortOrder startWith(int result) {
        return new SortOrder(ComparisonChain.start().compare(result, 0));
    }
}
