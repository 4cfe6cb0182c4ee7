package com.selrabex.fotoaikeyboard.util;

import kotlin.random.Random;
import kotlin.ranges.IntProgression;

public final class RandomUtils {

    // A random element of the progression, e.g. 50..90 step 1 gives any of 50 to 90.
    public static int nextInRange(Random random, IntProgression range) {
        int count = (range.getLast() - range.getFirst()) / range.getStep() + 1;
        return range.getFirst() + random.nextInt(count) * range.getStep();
    }
}
