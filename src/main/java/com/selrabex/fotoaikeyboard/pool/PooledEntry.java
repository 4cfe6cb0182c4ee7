package com.selrabex.fotoaikeyboard.pool;

/** A reusable key and value slot; it is cleared before it goes back to its pool. */
public final class PooledEntry {
    public Object key;
    public Object value;
}
