package com.selrabex.fotoaikeyboard.cache;

import com.selrabex.fotoaikeyboard.callbacks11.Key;
import com.selrabex.fotoaikeyboard.coroutines.ContextElementBase;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Swallows coroutine exceptions; only touches the owning cache. */
public final class CoroutineErrorHandler extends ContextElementBase implements CoroutineExceptionHandler {
    public final ImageCache owner;

    public CoroutineErrorHandler(Key key, ImageCache self) {
        super(key);
        owner = self;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The throwable is ignored. getClass() throws if owner is null, so only a missing owner
        // surfaces here.
        owner.getClass();
    }
}
