/*
 * Stores the suspended state of oo0o0Oo.OooOOoo: two ObjectRef slots, the resumed value and a
 * state label.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CreativeContinuation extends ContinuationImpl {
    public ObjectRef firstArg;
    public Object result;
    public ObjectRef secondArg;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the re-entry below as a resume of this frame rather than a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return oo0o0Oo.OooOOoo(null, this);
    }

    public CreativeContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
