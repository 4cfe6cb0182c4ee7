/*
 * Coroutine context element keyed by a ReentrantMutexContextKey, so adding it to a context marks
 * that context with one mutex. fold applies the operation to this element once. get, minusKey and
 * plus use the standard default element behavior, which matches elements by getKey().
 */
package com.moloco.sdk.internal.utils;



import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element.DefaultImpls;
import kotlin.jvm.functions.Function2;

public final class ReentrantMutexElement implements CoroutineContext.Element {
    public final ReentrantMutexContextKey contextKey;

    public ReentrantMutexElement(ReentrantMutexContextKey contextKey) {
        this.contextKey = contextKey;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // Returning the per-mutex key, not a shared constant, lets one context hold separate
        // elements for different mutexes.
        return contextKey;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return DefaultImpls.plus(this, context);
    }
}
