/*
 * RandomProvider backed by ThreadLocalRandom. It overrides the bounded long and int draws to use
 * ThreadLocalRandom's own bounded methods instead of RandomSource's algorithms.
 */
package com.selrabex.fotoaikeyboard.random.impl;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.random.base.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomProvider {
    @Override // com.selrabex.fotoaikeyboard.random.base.RandomSource
    public final long nextLong(long bound) {
        // Throws IllegalArgumentException when bound is not positive, like nextLong(0, bound)
        // below.
        return ThreadLocalRandom.current().nextLong(bound);
    }

    @Override // com.selrabex.fotoaikeyboard.random.base.RandomSource
    public final long nextLongBounded(long bound) {
        return ThreadLocalRandom.current().nextLong(0, bound);
    }

    @Override // com.selrabex.fotoaikeyboard.random.base.RandomProvider
    public final Random getRandom() {
        // current() is looked up on every call, so each thread gets its own generator.
        ThreadLocalRandom tlr = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(tlr, "current(...)");
        return tlr;
    }

    @Override // com.selrabex.fotoaikeyboard.random.base.RandomSource
    public final int nextIntRange(int origin, int bound) {
        // Requires origin < bound and otherwise throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }
}
