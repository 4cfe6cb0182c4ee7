/*
 * Holds an integer rank and a float ratio, both fixed at construction.
 */
package com.selrabex.fotoaikeyboard.scores;

public final class Score {
    public final int rank;
    public final float ratio;

    public Score(int rank, float ratio) {
        this.rank = rank;
        this.ratio = ratio;
    }
}
