/*
 * Holds one integer score set at construction; the class is not final.
 */
package com.selrabex.fotoaikeyboard.ranking;

public class ScoredItem {
    public final int score;

    public ScoredItem(int score) {
        this.score = score;
    }
}
