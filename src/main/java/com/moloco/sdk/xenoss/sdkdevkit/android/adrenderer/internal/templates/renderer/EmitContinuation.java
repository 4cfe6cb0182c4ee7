/*
 * Carries the suspended state of EmitStateMachine.setPlaybackOrientation and re-enters that method
 * when it is resumed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import com.selrabex.fotoaikeyboard.continuation.EmitStateMachine;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.ContainerType;

public final class EmitContinuation extends ContinuationImpl {
    public int labelBits;
    public ContainerType event;
    public final EmitStateMachine owner;
    public Object result;
    public EmitStateMachine ownerRef;



    public EmitContinuation(EmitStateMachine emitStateMachine,
                            Continuation continuation) {
        super(continuation);
        this.owner = emitStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in while the low bits stay as they were, so labelBits 1 becomes
        // 0x80000001. The owner's method is then re-entered with a null first argument and this
        // continuation.
        this.labelBits |= Integer.MIN_VALUE;

        return this.owner.setPlaybackOrientation(null, this);
    }
}
