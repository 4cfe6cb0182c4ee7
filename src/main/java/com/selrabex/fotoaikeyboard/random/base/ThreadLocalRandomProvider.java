/*
 * RandomProvider that takes its Random from a RandomHolder. getRandom throws via
 * checkNotNullExpressionValue if the holder returns null.
 */
package com.selrabex.fotoaikeyboard.random.base;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.threads.RandomHolder;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final RandomHolder randomHolder = new RandomHolder(5);

    @Override
    public final Random getRandom() {
        Object obj = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
