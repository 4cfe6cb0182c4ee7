package com.moloco.sdk.internal.utils;

import com.selrabex.fotoaikeyboard.coroutines.ContextElement;
import com.selrabex.fotoaikeyboard.coroutines.ContextKey;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineContext;
import com.selrabex.fotoaikeyboard.elements.AdStateFlags;
import com.selrabex.fotoaikeyboard.functions.Function2;

/**
 * Coroutine context element keyed by a ReentrantMutexContextKey. Lookup, removal and combination
 * are delegated to AdStateFlags.
 */
public final class ReentrantMutexElement implements ContextElement {
    public final ReentrantMutexContextKey contextKey;

    public ReentrantMutexElement(ReentrantMutexContextKey contextKey) {
        this.contextKey = contextKey;
    }

    /**
     * A single element folds as one step: operation is applied once, with this element.
     */
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return AdStateFlags.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return contextKey;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return AdStateFlags.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return AdStateFlags.plus(this, context);
    }
}
