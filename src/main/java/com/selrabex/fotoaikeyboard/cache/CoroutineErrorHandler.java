/*
 * Coroutine context element registered under the key given to its constructor. handleException
 * does nothing beyond a getClass() call on the owning ImageCache, so neither the Throwable nor the
 * context is used.
 */
package com.selrabex.fotoaikeyboard.cache;


import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Swallows coroutine exceptions; only touches the owning cache. */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ImageCache owner;

    public CoroutineErrorHandler(CoroutineContext.Key key, ImageCache self) {
        super(key);
        owner = self;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        owner.getClass();
    }
}
