package com.selrabex.fotoaikeyboard.hashing;

public final class HashUtils {

    /** Adds the int's hash to hash, then multiplies by multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
