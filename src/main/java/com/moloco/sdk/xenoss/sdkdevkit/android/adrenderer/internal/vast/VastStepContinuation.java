/*
 * Holds the suspended state of readIcon: two ObjectRef holders, the resume label and the value it
 * was resumed with.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public final class VastStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.internal.Ref.ObjectRef firstRef;
    public Object result;
    public kotlin.jvm.internal.Ref.ObjectRef secondRef;
    public int label;

    public VastStepContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so readIcon restores the holders and
        // continues from its label.
        this.label |= Integer.MIN_VALUE;
        return VastXmlParserKt.readIcon(null, this);
    }
}
