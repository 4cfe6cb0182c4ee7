/*
 * Stores the suspended state of oo0o0Oo.eyd3OXAZgV between suspension points: five ObjectRef
 * slots, the resumed value and a state label.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AdSlotContinuation extends ContinuationImpl {
    public ObjectRef firstRef;
    public ObjectRef secondRef;
    public ObjectRef thirdRef;
    public ObjectRef fourthRef;
    public Object result;
    public ObjectRef fifthRef;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering marks this call as a resume that reuses
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return oo0o0Oo.eyd3OXAZgV(null, false, this);
    }

    public AdSlotContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
