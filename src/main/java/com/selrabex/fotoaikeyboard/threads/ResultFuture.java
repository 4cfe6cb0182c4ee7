package com.selrabex.fotoaikeyboard.threads;

import com.selrabex.fotoaikeyboard.results.SettableResult;

import java.util.concurrent.CompletableFuture;

/**
 * The future of a callable run on an executor; the task that runs the callable completes it.
 */
public final class ResultFuture extends CompletableFuture<Object> implements SettableResult {
    @Override
    public void setResult(Object result) {
        complete(result);
    }

    @Override
    public void setException(Exception exception) {
        completeExceptionally(exception);
    }
}
