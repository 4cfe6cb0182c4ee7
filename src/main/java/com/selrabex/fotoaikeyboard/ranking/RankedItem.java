package com.selrabex.fotoaikeyboard.ranking;

/**
 * An item that sorts by its rank, lowest first.
 */
public final class RankedItem {
    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
