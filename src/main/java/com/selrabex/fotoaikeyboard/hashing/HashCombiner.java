package com.selrabex.fotoaikeyboard.hashing;

public final class HashCombiner {

    /** Adds the float's hash to hash, then multiplies by multiplier. */
    public static int combineFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }
}
