/*
 * Holds the resume label and resumed value for readSimpleText, which keeps no other locals across
 * a suspension.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public final class TrackingEventsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public TrackingEventsContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as resumed so readSimpleText continues from its label with this object
        // as its continuation.
        this.label |= Integer.MIN_VALUE;
        return VastXmlParserKt.readSimpleText(null, this);
    }
}
