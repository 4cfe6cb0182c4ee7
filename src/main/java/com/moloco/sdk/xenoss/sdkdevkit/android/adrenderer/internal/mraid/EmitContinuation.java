/*
 * Keeps the suspended state of CommandMapper.emit: each resumption stores the value and marks the
 * label, then re-enters emit with this continuation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.selrabex.fotoaikeyboard.commands.CommandMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommandMapper this$0;

    public EmitContinuation(CommandMapper mapper, Continuation completion) {
        super(completion);
        this.this$0 = mapper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // On resumption the first argument is null, so emit gets the value it was first called
        // with only through its own earlier state, not from here.
        return this.this$0.emit(null, this);
    }
}
