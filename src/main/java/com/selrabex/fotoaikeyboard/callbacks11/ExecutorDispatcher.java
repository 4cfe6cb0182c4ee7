/*
 * Wraps the executor once, in the constructor, and hands every dispatch to that wrapper.
 */
package com.selrabex.fotoaikeyboard.callbacks11;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Runs coroutines on the given executor.
 */
public final class ExecutorDispatcher extends CoroutineDispatcher {
    public final Executor executor;
    public final CoroutineDispatcher delegate;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        this.delegate = ExecutorsKt.from(executor);
    }

    /**
     * Only dispatch is overridden, so isDispatchNeeded stays true and every resumption goes
     * through the executor.
     */
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.delegate.dispatch(context, block);
    }
}
