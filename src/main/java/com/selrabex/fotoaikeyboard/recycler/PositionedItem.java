package com.selrabex.fotoaikeyboard.recycler;

/**
 * An item that sorts by its position in the list.
 */
public final class PositionedItem {
    public final int position;

    public PositionedItem(int position) {
        this.position = position;
    }
}
