package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.selrabex.fotoaikeyboard.collectors.EmittingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state needed to resume EmittingCollector.emit after it has suspended.
 */
public final class FlowEmitContinuation extends ContinuationImpl {
    public final EmittingCollector flow;
    public Object result;
    public int label;

    public  FlowEmitContinuation(EmittingCollector emittingCollector, Continuation continuation) {
        super(continuation);
        this.flow = emittingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        EmittingCollector this_runtimeEffectValue = this.flow;
        // The resumed value is kept in result before emit is entered again with this continuation.
        this.result = object;
        // flag the call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this_runtimeEffectValue.emit(null, (Continuation)this);
    }
}
