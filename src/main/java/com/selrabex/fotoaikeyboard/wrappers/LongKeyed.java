/*
 * An immutable holder of one long key, set at construction.
 */
package com.selrabex.fotoaikeyboard.wrappers;

public final class LongKeyed {
    public final long key;

    public LongKeyed(long key) {
        this.key = key;
    }
}
