/*
 * Keeps the suspended state of an EmitStateMachine.emit call. When resumed, it stores the value it
 * received and re-enters emit with itself as the continuation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.selrabex.fotoaikeyboard.continuation.EmitStateMachine;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdPartContinuation extends ContinuationImpl {
    public final EmitStateMachine flow;
    public Object result;
    /**
     * The sign bit of label is set on every resumption, and result holds the value passed in at
     * that point.
     */
    public int label;

    public  AdPartContinuation(EmitStateMachine emitStateMachine, Continuation continuation) {
        super(continuation);
        this.flow = emitStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        EmitStateMachine this_runtimeEffectValue = this.flow;
        this.result = object;
        // flag the call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this_runtimeEffectValue.emit(null, (Continuation)this);
    }
}
