/*
 * Holds two byte arrays as one value, keeping the references passed to the constructor.
 */
package com.selrabex.fotoaikeyboard.model5;

public final class BytePair {

    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
