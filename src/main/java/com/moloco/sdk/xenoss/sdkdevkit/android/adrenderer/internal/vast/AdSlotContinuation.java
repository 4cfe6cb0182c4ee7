package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions2.AdHolder;

/**
 * Resume frame for oo0o0Oo.eyd3OXAZgV. The five holders and label live here so that they outlast a
 * suspension.
 */
public final class AdSlotContinuation extends ContinuationImpl {
    public AdHolder firstRef;
    public AdHolder secondRef;
    public AdHolder thirdRef;
    public AdHolder fourthRef;
    public Object result;
    public AdHolder fifthRef;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call is re-entered with null and false, so any needed state must already be in these
        // fields.
        return oo0o0Oo.eyd3OXAZgV(null, false, this);
    }

    public AdSlotContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
