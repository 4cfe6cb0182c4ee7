package com.selrabex.fotoaikeyboard.items;

/**
 * An item with its position and score (SortingComparator modes 11 and 12).
 */
public final class ScoredItem {
    public final int position;
    public final float score;

    public ScoredItem(int position, float score) {
        this.position = position;
        this.score = score;
    }
}
