// Replacement for the UI toolkit runtime's slot-table anchor (not part of its public API): a group and its key.
package com.selrabex.fotoaikeyboard.callbacks;

public final class Frame {
    public final Integer key;

    public Frame(Integer key) {
        this.key = key;
    }
}
