/*
 * Passes an upstream single result through unchanged and, on failure, resubscribes the downstream
 * to a fallback source taken from the mapper. The object is itself the AtomicReference that holds
 * the upstream handle, and it is also the handle the downstream receives, so disposing it disposes
 * the stored upstream.
 */
package com.selrabex.fotoaikeyboard.single;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.exceptions.CompositeException;
import com.selrabex.fotoaikeyboard.handles.HandleHelper;
import com.selrabex.fotoaikeyboard.observers.MultiObserver;
import com.selrabex.fotoaikeyboard.reactive.SingleResult;
import com.selrabex.fotoaikeyboard.reactive.SingleResultObserver;
import com.selrabex.fotoaikeyboard.subscription.SubscriptionHandle;
import com.selrabex.fotoaikeyboard.util.ResumeSource;
import com.selrabex.fotoaikeyboard.util7.AppUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapObserver extends AtomicReference implements SingleResultObserver, SubscriptionHandle {
    private static final long serialVersionUID = -5314538511045349925L;
    public final SingleResultObserver downstream;
    public final ResumeSource mapper;

    public SingleFlatMapObserver(SingleResultObserver downstream, ResumeSource mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void dispose() {
        HandleHelper.dispose(this);
    }

    @Override
    public final void onSubscribe(SubscriptionHandle disposable) {
        // setOnce lets only the first handle in, and the downstream is given this object rather
        // than the raw upstream.
        if (HandleHelper.setOnce(this, disposable)) {
            downstream.onSubscribe(this);
        }
    }

    // Switches to the fallback source when the upstream fails.
    @Override
    public final void onError(Throwable e) {
        SingleResultObserver actual = downstream;
        SingleResult next;
        try {
            // mapper.source is read as a field, not computed from e. A null or non-SingleResult
            // value is caught here, passed through AppUtils.throwIfFatal, then reported as a
            // CompositeException carrying both the original and the new error.
            Object value = mapper.source;
            java.util.Objects.requireNonNull(value, "The nextFunction returned a null SingleSource.");
            next = (SingleResult) value;
        } catch (Throwable mapError) {
            AppUtils.throwIfFatal(mapError);
            actual.onError(new CompositeException(e, mapError));
            return;
        }
        // The fallback is wired through MultiObserver, which is given this object and the
        // downstream.
        next.subscribe(new MultiObserver(21, this, actual));
    }

    @Override
    public final void onSuccess(Object value) {
        downstream.onSuccess(value);
    }
}
