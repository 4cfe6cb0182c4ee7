package com.selrabex.fotoaikeyboard.ranking;

/**
 * An item that sorts by its rank, highest first.
 */
public final class Ranked {
    public final int rank;

    public Ranked(int rank) {
        this.rank = rank;
    }
}
