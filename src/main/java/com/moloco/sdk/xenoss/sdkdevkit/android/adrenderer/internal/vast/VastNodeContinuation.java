/*
 * Holds only the resume label and resumed value for readCdataText, which saves no other locals.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public final class VastNodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    public VastNodeContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so readCdataText resumes from its label using this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return VastXmlParserKt.readCdataText(null, this);
    }
}
