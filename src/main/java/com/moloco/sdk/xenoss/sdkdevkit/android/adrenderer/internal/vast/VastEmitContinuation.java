/*
 * Continuation for VastAdCollector.emit: its fields give emit a place to keep values across a
 * suspension, and resuming it calls emit again with itself.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selrabex.fotoaikeyboard.flow.ValueEmitter;

public final class VastEmitContinuation extends ContinuationImpl {
    public VastAdCollector owner;
    public Object value;
    public ValueEmitter emitter;
    public int state;
    public final VastAdCollector collector;

    public VastEmitContinuation(VastAdCollector vastAdCollector, Continuation continuation) {
        super(continuation);
        this.collector = vastAdCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of state before re-entering emit, marking this as a resumed call; the
        // value argument passed is null.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
