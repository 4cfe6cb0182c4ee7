/*
 * Continuation frame for collector.emit: it keeps the last resume value and a state label, and on
 * resume re-enters emit with a null value and itself.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public final class CollectingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final com.selrabex.fotoaikeyboard.o000Ooo.OooOO0O collector;
    public Object result;
    public int label;

    public CollectingContinuation(com.selrabex.fotoaikeyboard.o000Ooo.OooOO0O collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
