/*
 * Exposes one shared instance, created when the class loads.
 */
package com.selrabex.fotoaikeyboard.counter;

public final class CounterSingleton {
    public static final CounterSingleton INSTANCE = new CounterSingleton();
}
