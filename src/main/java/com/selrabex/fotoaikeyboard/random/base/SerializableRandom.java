/*
 * Serializable RandomSource that holds no state and forwards every draw to
 * RandomSource.defaultRandom. writeReplace substitutes RandomSerialProxy.INSTANCE, which resolves
 * back to the shared instance.
 */
package com.selrabex.fotoaikeyboard.random.base;

import java.io.Serializable;

public final class SerializableRandom extends RandomSource implements Serializable {
    private final Object writeReplace() {
        return RandomSerialProxy.INSTANCE;
    }

    /**
     * Uses java.util.Random.nextInt(bound), which throws IllegalArgumentException for a bound that
     * is not positive.
     */
    public final int nextIntBounded(int bound) {
        return RandomSource.defaultRandom.getRandom().nextInt(bound);
    }

    @Override
    public final long nextLong(long bound) {
        // always fails with a NullPointerException
        throw null;
    }


    @Override
    public final long nextLongBounded(long bound) {
        // Calls defaultRandom's own version of the method. When defaultRandom is a
        // ThreadLocalRandomSource, that means ThreadLocalRandom's bounded draw rather than
        // RandomSource's algorithm.
        return RandomSource.defaultRandom.nextLongBounded(bound);
    }

    public final float nextFloat2() {
        return RandomSource.defaultRandom.getRandom().nextFloat();
    }

    @Override
    public final int nextIntRange(int origin, int bound) {
        return RandomSource.defaultRandom.nextIntRange(origin, bound);
    }

    public final boolean nextBoolean2() {
        return RandomSource.defaultRandom.getRandom().nextBoolean();
    }

    @Override
    public final long nextRawLong() {
        return RandomSource.defaultRandom.nextRawLong();
    }

    @Override
    public final int nextBits(int bitCount) {
        return RandomSource.defaultRandom.nextBits(bitCount);
    }

    @Override
    public final int nextRawInt() {
        return RandomSource.defaultRandom.nextRawInt();
    }
}
