/*
 * Keeps the suspended state of FilterCollector.emit: the locals it spills, the value it resumed
 * with, and label as the step to resume at.
 */
package com.selrabex.fotoaikeyboard.flow2;

public final class CollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Object previous;
    public com.selrabex.fotoaikeyboard.flow.FlowCollector collector;
    public Object value;
    public final FilterCollector owner;

    public CollectorContinuation(FilterCollector filterCollector, com.selrabex.fotoaikeyboard.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = filterCollector;
    }

    /**
     * Stores the resumed value and sets label's top bit while keeping its step bits, then calls
     * emit again with a null value, so emit must read its inputs back from these fields.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
