/*
 * Immutable pair of two long values; being Serializable, it can be stored in a Bundle or Intent
 * extra.
 */
package com.selrabex.fotoaikeyboard.model;

import java.io.Serializable;

public final class LongPair implements Serializable {

    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
