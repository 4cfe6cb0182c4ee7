/*
 * Invocation handler for a java.lang.reflect.Proxy built on a listener interface.
 */
package com.selrabex.fotoaikeyboard.reflect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Answers the listener proxy: a call of the listener interface's method runs the original callback. */
public final class ProxyInvocationHandler implements InvocationHandler {
    public final ProxyHandlerHolder holder;
    public final ListenerHolder listenerHolder;
    public final Runnable callback;

    public ProxyInvocationHandler(ProxyHandlerHolder holder, ListenerHolder listenerHolder, Runnable callback) {
        this.holder = holder;
        this.listenerHolder = listenerHolder;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            // Object's own methods, such as equals, hashCode and toString, run on this handler.
            return method.invoke(this, args);
        }
        if (callback != null) {
            // Any other method runs the callback, whatever its arguments; a null callback makes
            // the call do nothing.
            callback.run();
        }
        // Proxy turns a null return into a NullPointerException for primitive return types, so
        // only void or object-returning listener methods fit.
        return null;
    }
}
