/*
 * Saved frame for InteractionEffects.emitBegin: result and label record the resumption, state
 * keeps the held value, and invokeSuspend calls emitBegin again with this object.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SecondaryContinuation extends ContinuationImpl {
    public MutableState state;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return InteractionEffects.emitBegin(null, null, this);
    }

    public SecondaryContinuation(Continuation continuation) {
        super(continuation);
    }
}
