/*
 * Holds the resumed value and the resume step for FlowProducer.collectFlow; no other locals are
 * spilled.
 */
package com.selrabex.fotoaikeyboard.flow2;

public final class ProducerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final com.selrabex.fotoaikeyboard.flow.FlowProducer producer;

    public ProducerContinuation(com.selrabex.fotoaikeyboard.flow.FlowProducer flowProducer, com.selrabex.fotoaikeyboard.coroutines.Continuation continuation) {
        super(continuation);
        this.producer = flowProducer;
    }

    /**
     * Stores the result and sets label's top bit with its step bits kept, then calls collectFlow
     * again with null and this continuation.
     */
    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.producer.collectFlow(null, this);
    }
}
