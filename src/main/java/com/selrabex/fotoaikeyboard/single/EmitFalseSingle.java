/*
 * Completes each subscriber synchronously with Boolean.FALSE, after handing it an EmptyHandle as
 * its subscription.
 */
package com.selrabex.fotoaikeyboard.single;

import com.selrabex.fotoaikeyboard.handles.EmptyHandle;
import com.selrabex.fotoaikeyboard.reactive.SingleResult;
import com.selrabex.fotoaikeyboard.reactive.SingleResultObserver;

public final class EmitFalseSingle extends SingleResult {
    @Override
    public final void subscribeActual(SingleResultObserver observer) {
        observer.onSubscribe(EmptyHandle.INSTANCE);
        observer.onSuccess(Boolean.FALSE);
    }
}
