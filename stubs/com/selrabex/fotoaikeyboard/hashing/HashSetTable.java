package com.selrabex.fotoaikeyboard.hashing;

import java.util.Arrays;

/**
 * Stand-in for androidx.collection's MutableScatterSet (the linked collection version has none), as
 * copied snapshot-observer code reads it: an open-addressing set. Each metadata word holds the control
 * bytes of eight slots: a byte below 0x80 marks an occupied slot (the low seven bits of the element's
 * hash), 0x80 an empty one. The slot count is always 8 * (metadata.length - 1) - 1, so the last word
 * only ends the table.
 */
public final class HashSetTable {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] elements;
    public long[] metadata;
    public int size;

    public HashSetTable() {
        allocate(7);
    }

    private void allocate(int capacity) {
        elements = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
        size = 0;
    }

    private int control(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xff;
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | ((long) value << shift);
    }

    public boolean add(Object element) {
        int hash = element != null ? element.hashCode() * -862048943 : 0;
        int capacity = elements.length;
        int slot = (hash >>> 7) % capacity;
        while (control(slot) < 0x80) {
            if (elements[slot] == element || (element != null && element.equals(elements[slot]))) {
                return false;
            }
            slot = (slot + 1) % capacity;
        }
        if ((size + 1) * 8 > capacity * 7) {
            Object[] old = elements;
            allocate(capacity * 2 + 1);
            for (Object e : old) {
                if (e != null) {
                    add(e);
                }
            }
            return add(element);
        }
        setControl(slot, hash & 0x7f);
        elements[slot] = element;
        size++;
        return true;
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY_GROUP);
        size = 0;
    }
}
