/*
 * Stores the suspended state of oo0o0Oo.OooOo00: two ObjectRef slots, the resumed value and a
 * state label.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MediaFilesContinuation extends ContinuationImpl {
    public ObjectRef firstArg;
    public Object result;
    public ObjectRef secondArg;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit so the re-entry below is treated as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return oo0o0Oo.OooOo00(null, this);
    }

    public MediaFilesContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
