package com.selrabex.fotoaikeyboard.collection;

import java.util.Arrays;

/**
 * A growable array of nodes; content holds them in its first size slots.
 */
public final class NodeVector {
    public Object[] content = new Object[16];
    public int size;

    public final void add(Object node) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, this.size * 2);
        }
        this.content[this.size++] = node;
    }

    public final void clear() {
        Arrays.fill(this.content, 0, this.size, null);
        this.size = 0;
    }
}
