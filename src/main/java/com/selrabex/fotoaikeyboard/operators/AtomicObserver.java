/*
 * Relays one terminal signal, completion or error, to the wrapped CompletableObserver at most
 * once, using the AtomicReference it extends as its only state. The reference holds null, a
 * Disposable, or DisposableHelper.DISPOSED. dispose and each terminal method move it to DISPOSED,
 * so a later call finds it already terminated.
 */
package com.selrabex.fotoaikeyboard.operators;

import com.selrabex.fotoaikeyboard.codec.Utils;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicObserver extends AtomicReference implements Disposable {

    private static final long serialVersionUID = -2467358622224974244L;
    public final CompletableObserver downstream;

    public AtomicObserver(final CompletableObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.get() == DisposableHelper.DISPOSED;
    }


    /**
     * The plain get skips the atomic swap when the observer is already disposed. getAndSet then
     * settles any race, so only one caller among onComplete, onError and dispose wins, and
     * downstream is signalled once.
     */
    public final void onComplete() {
        Object d = this.get();
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (d != disposed) {
            d = this.getAndSet(disposed);
            if (d != disposed) {
                try {
                    this.downstream.onComplete();
                } finally {
                    // The finally block disposes the previous Disposable even when downstream
                    // throws.
                    if (d != null) {
                        ((Disposable) d).dispose();
                    }
                }
            }
        }
    }

    public final void onError(Throwable e) {
        Throwable error = e;
        if (error == null) {
            // Downstream always receives a non-null Throwable.
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }

        Object d = this.get();
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (d != disposed) {
            d = this.getAndSet(disposed);
            if (d != disposed) {
                try {
                    this.downstream.onError(error);
                } finally {
                    if (d != null) {
                        ((Disposable) d).dispose();
                    }
                }
                // A delivered error stops here and is not also sent to the global handler.
                return;
            }
        }
        // Already disposed: the error can no longer be delivered downstream.
        RxJavaPlugins.onError(e);
    }


    @Override
    public final String toString() {
        final String name = super.toString();
        return Utils.concat4(AtomicObserver.class.getSimpleName(), "{", name, "}");
    }
}
