/*
 * Stateless class with a shared INSTANCE and no fields of its own.
 */
package com.selrabex.fotoaikeyboard.cache;

public final class NoOpHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
