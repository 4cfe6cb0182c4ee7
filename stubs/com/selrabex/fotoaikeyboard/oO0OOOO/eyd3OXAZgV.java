// Stand-in for the Kotlin runtime's non-public combined coroutine context under its shrunk name (element first, then
// the rest), which di2.ModuleDefinitions' copied context-plus lambda builds: hands on to the runtime's own context.
package com.selrabex.fotoaikeyboard.oO0OOOO;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class eyd3OXAZgV implements CoroutineContext {
    private final CoroutineContext context;

    public eyd3OXAZgV(CoroutineContext.Element element, CoroutineContext left) {
        this.context = new kotlin.coroutines.CombinedContext(left, element);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
