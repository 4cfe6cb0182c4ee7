/*
 * Holds the resume step and resumed value of TransformCollector.emit; no locals are spilled, so
 * label and result are all emit needs to continue.
 */
package com.selrabex.fotoaikeyboard.flow2;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector owner;

    public FlowEmitContinuation(TransformCollector transformCollector, com.selrabex.fotoaikeyboard.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = transformCollector;
    }

    /**
     * Sets label's top bit, keeping its step bits, and calls emit again with a null value and this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
