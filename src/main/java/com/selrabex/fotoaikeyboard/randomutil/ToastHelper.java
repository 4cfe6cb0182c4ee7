package com.selrabex.fotoaikeyboard.randomutil;

import kotlin.random.Random;
import kotlin.ranges.IntProgression;

public final class ToastHelper {
    // A random value from first to last, both inclusive.
    public static int nextInRange(Random random, IntProgression range) {
        return random.nextInt(range.getFirst(), range.getLast() + 1);
    }
}
