/*
 * Its fields hold the locals of the suspended call, and label records the point where that call
 * resumes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.selrabex.fotoaikeyboard.util4.CommonKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Callback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selrabex.fotoaikeyboard.publisher.Publisher;

// Suspended state of CommonKt.resolveMarkup between resumptions.
public final class RenderContinuation extends ContinuationImpl {
    public Object owner;
    public Object input;
    public Object markup;
    public Publisher publisher;
    public Object result;
    public Callback callback;
    public Function0 action;
    public ObjectRef ref;
    public boolean flagged;
    /**
     * Resume point index; invokeSuspend sets the sign bit (Integer.MIN_VALUE) before re-entering,
     * which marks the call as a resumption rather than a fresh start.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value on this object before re-entry.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters resolveMarkup with this continuation as the last argument; the other arguments
        // are null, zero or false.
        return CommonKt.resolveMarkup(null, null, null, null, 0, 0, null, null, false, this);
    }

    public RenderContinuation(Continuation continuation) {
        super(continuation);
    }
}
