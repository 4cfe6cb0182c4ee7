package com.selrabex.fotoaikeyboard.longs;

/** A growable list of longs: the first size entries of content hold the values. */
public final class LongList {
    public long[] content;
    public int size;

    public LongList(int initialCapacity) {
        this.content = new long[initialCapacity];
    }
}
