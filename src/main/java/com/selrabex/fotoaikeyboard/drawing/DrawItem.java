package com.selrabex.fotoaikeyboard.drawing;

/**
 * A drawn item: lighter ones are drawn first, equal weights in index order.
 */
public final class DrawItem {
    public final float weight;
    public final int index;

    public DrawItem(float weight, int index) {
        this.weight = weight;
        this.index = index;
    }
}
