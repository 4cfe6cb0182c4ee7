/*
 * Implements RandomSource's three primitive draws on top of a java.util.Random that subclasses
 * supply through getRandom.
 */
package com.selrabex.fotoaikeyboard.random.base;

import java.util.Random;

public abstract class RandomProvider extends RandomSource {
    public abstract Random getRandom();

    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits, so bitCount 3 gives nextInt >>> 29, a value from 0 to 7.
        // The mask (-bitCount) >> 31 is zero for bitCount 0, so the result is 0. Without it,
        // Java's shift by 32 would return the whole int.
        return (-bitCount) >> 31 & (getRandom().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextRawInt() {
        return getRandom().nextInt();
    }

    @Override
    public final long nextRawLong() {
        return getRandom().nextLong();
    }
}
