package com.selrabex.fotoaikeyboard.coroutine;

import com.selrabex.fotoaikeyboard.callbacks.MutableValueHolder;
import com.selrabex.fotoaikeyboard.collect.EnterInteraction;
import com.selrabex.fotoaikeyboard.continuation.ContinuationImpl;
import com.selrabex.fotoaikeyboard.coroutines.Continuation2;

public final class CoroutineContinuation extends ContinuationImpl {
    public MutableValueHolder state;
    public Object result;
    public EnterInteraction interaction;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so emitEnter continues from label.
        // The arguments are null because the state lives in the fields.
        this.label |= Integer.MIN_VALUE;
        return InteractionEffects.emitEnter(null, null, this);
    }

    public CoroutineContinuation(Continuation2 continuation) {
        super(continuation);
    }
}
