/*
 * Stores the suspended state of oo0o0Oo.HISPj7KHQ7: one ObjectRef slot, the resumed value and a
 * state label.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ExtraContinuation extends ContinuationImpl {
    public ObjectRef ref;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's sign bit flags the re-entry below as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return oo0o0Oo.HISPj7KHQ7(null, this);
    }

    public ExtraContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
