package com.selrabex.fotoaikeyboard.wrappers;

import com.selrabex.fotoaikeyboard.ranking.RankedItem;

/**
 * Wraps a ranked item; wrappers sort by the inner item's rank.
 */
public final class Wrapper {
    public final RankedItem inner;

    public Wrapper(RankedItem inner) {
        this.inner = inner;
    }
}
