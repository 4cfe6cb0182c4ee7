package com.selrabex.fotoaikeyboard.executor;

import com.selrabex.fotoaikeyboard.global.GlobalContext;

/** Stand-in for the Five ad SDK's thread pool: no ad fills, so it runs nothing. */
public final class ExecutorPool extends GlobalContext {
    public final int size;

    public ExecutorPool(int size) {
        this.size = size;
    }
}
