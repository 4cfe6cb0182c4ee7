/*
 * Stores the suspended state of oo0o0Oo.OooOo0: a list kept across suspension, the resumed value
 * and a state label.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;

public final class EventListContinuation extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags label's sign bit so the re-entry below reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return oo0o0Oo.OooOo0(null, this);
    }

    public EventListContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
