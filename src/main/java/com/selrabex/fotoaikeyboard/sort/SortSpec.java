package com.selrabex.fotoaikeyboard.sort;

import com.google.common.collect.ComparisonChain;

/**
 * A candidate of a sorted selection: whether it is within its limits (ascending) and supported
 * (numeric), the settings it was chosen under (option), and its two quality values.
 */
public final class SortSpec {
    public final boolean ascending;
    public final boolean numeric;
    public final Object option;
    public final Integer firstKey;
    public final Integer secondKey;

    public SortSpec(boolean ascending, boolean numeric, Object option, Integer firstKey, Integer secondKey) {
        this.ascending = ascending;
        this.numeric = numeric;
        this.option = option;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    /** Supported specs, then those within their limits, sort last, so they are the maximum. */
    public static int compareSpecs(SortSpec spec1, SortSpec spec2) {
        return ComparisonChain.start()
                .compareFalseFirst(spec1.numeric, spec2.numeric)
                .compareFalseFirst(spec1.ascending, spec2.ascending)
                .result();
    }
}
