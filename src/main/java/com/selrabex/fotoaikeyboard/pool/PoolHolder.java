package com.selrabex.fotoaikeyboard.pool;

import java.util.ArrayDeque;

/** A pool of released objects kept for reuse; its owner bounds the queue and locks on it. */
public final class PoolHolder {
    public final int kind;
    public final ArrayDeque<Object> queue = new ArrayDeque<>();

    public PoolHolder(int kind) {
        this.kind = kind;
    }
}
