/*
 * Holds the suspended state of readImpression: an ObjectRef holder, an item list, the resume label
 * and the resumed value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.ArrayList;

public final class VastListContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.internal.Ref.ObjectRef savedRef;
    public Object result;
    public ArrayList items;
    public int label;

    public VastListContinuation2(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging the sign bit makes readImpression treat this object as a resumed frame and
        // continue from its saved label.
        this.label |= Integer.MIN_VALUE;
        return VastXmlParserKt.readImpression(null, this);
    }
}
