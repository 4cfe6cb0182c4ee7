/*
 * Written in place of SerializableRandom; readResolve returns the shared
 * RandomSource.serializableRandom, so deserializing never creates a new instance.
 */
package com.selrabex.fotoaikeyboard.random.base;

import java.io.Serializable;

public final class RandomSerialProxy implements Serializable {
    public static final RandomSerialProxy INSTANCE = new RandomSerialProxy();
    private static final long serialVersionUID = 0L;

    private final Object readResolve() {
        return RandomSource.serializableRandom;
    }
}
