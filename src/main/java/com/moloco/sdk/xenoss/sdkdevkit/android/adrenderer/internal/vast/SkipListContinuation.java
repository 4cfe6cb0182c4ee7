/*
 * Stores the suspended state of oo0o0Oo.R7N8DF4OVS: a list kept across suspension, the resumed
 * value and a state label.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;

public final class SkipListContinuation extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags label's sign bit so the re-entry, with null and false as leading arguments, reuses
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return oo0o0Oo.R7N8DF4OVS(null, false, this);
    }

    public SkipListContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
