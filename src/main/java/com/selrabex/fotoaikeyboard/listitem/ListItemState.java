package com.selrabex.fotoaikeyboard.listitem;

/** A value and the list position it is written to. */
public final class ListItemState {
    public final int position;
    public final Object value;

    public ListItemState(int position, Object value) {
        this.position = position;
        this.value = value;
    }
}
