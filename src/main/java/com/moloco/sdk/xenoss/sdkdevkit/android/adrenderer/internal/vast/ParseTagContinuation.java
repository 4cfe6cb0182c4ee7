/*
 * Holds the suspended state of readTracking: three ObjectRef holders, the resume label and the
 * resumed value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public final class ParseTagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.internal.Ref.ObjectRef firstRef;
    public kotlin.jvm.internal.Ref.ObjectRef secondRef;
    public kotlin.jvm.internal.Ref.ObjectRef thirdRef;
    public int label;
    public Object result;

    public ParseTagContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so readTracking picks up from the saved label using the
        // three holders above instead of allocating a new frame.
        this.label |= Integer.MIN_VALUE;
        return VastXmlParserKt.readTracking(null, this);
    }
}
