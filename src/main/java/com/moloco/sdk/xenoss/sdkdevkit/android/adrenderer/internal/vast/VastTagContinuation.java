/*
 * Stores the suspended state of oo0o0Oo.OooO0o: seven ObjectRef slots and three lists carried
 * across suspension points, plus the resumed value and a state label.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import java.util.ArrayList;

public final class VastTagContinuation extends ContinuationImpl {
    public ObjectRef firstRef;
    public ObjectRef secondRef;
    public ObjectRef thirdRef;
    public ObjectRef fourthRef;
    public ObjectRef fifthRef;
    public ObjectRef sixthRef;
    public ObjectRef seventhRef;
    public ArrayList firstList;
    public ArrayList secondList;
    public Object result;
    public ArrayList thirdList;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks the re-entry below as a resume, so the callee continues
        // from this frame.
        this.label |= Integer.MIN_VALUE;
        return oo0o0Oo.OooO0o(null, this);
    }

    public VastTagContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
