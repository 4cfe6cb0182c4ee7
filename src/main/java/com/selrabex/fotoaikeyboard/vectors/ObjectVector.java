package com.selrabex.fotoaikeyboard.vectors;

import java.util.Arrays;

/** A growable array read directly by its callers: the first size slots of content hold the items. */
public final class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public final void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }
}
