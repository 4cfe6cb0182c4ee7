/*
 * Holds the suspended state of InteractionEffects.emitEnter between resumptions: state,
 * interaction and label keep its progress, and invokeSuspend re-enters emitEnter with this object
 * when the coroutine resumes.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import androidx.compose.runtime.MutableState;
import com.selrabex.fotoaikeyboard.collect.EnterInteraction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationImpl {
    public MutableState state;
    public Object result;
    public EnterInteraction interaction;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, following the Kotlin
        // coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return InteractionEffects.emitEnter(null, null, this);
    }

    public CoroutineContinuation(Continuation continuation) {
        super(continuation);
    }
}
