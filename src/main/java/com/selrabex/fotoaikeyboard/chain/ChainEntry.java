package com.selrabex.fotoaikeyboard.chain;

/**
 * One step of a resolved chain: what it came from (null for a step made from a key alone) and its
 * key.
 */
public final class ChainEntry {
    public final Object source;
    public final Integer key;

    public ChainEntry(Object source, Integer key) {
        this.source = source;
        this.key = key;
    }
}
