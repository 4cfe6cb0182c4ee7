/*
 * Holds the state of a suspended VastXmlParserKt.readCompanionAds call: three ObjectRef slots, a
 * label and the value it is resumed with.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class VastContinuation extends ContinuationImpl {
    public ObjectRef L$0;
    public ObjectRef L$1;
    public ObjectRef L$2;
    public int label;
    public Object result;

    public VastContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters readCompanionAds with a null receiver and this object as its continuation.
        return VastXmlParserKt.readCompanionAds(null, this);
    }
}
