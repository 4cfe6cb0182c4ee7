/*
 * Returns a random int from first to last inclusive, ignoring the step, so 0..10 step 5 can give
 * 3.
 */
package com.selrabex.fotoaikeyboard.lists;

import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ListUtils {
    public static int randomFrom(IntProgression progression) {
        return RangesKt.random(new IntRange(progression.getFirst(), progression.getLast()), Random.Default);
    }
}
