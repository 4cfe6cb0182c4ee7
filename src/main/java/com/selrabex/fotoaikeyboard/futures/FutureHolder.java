package com.selrabex.fotoaikeyboard.futures;

import com.selrabex.fotoaikeyboard.threads.ResultFuture;

/**
 * Holds the future that the task running a callable completes.
 */
public final class FutureHolder {
    public final ResultFuture future = new ResultFuture();
}
