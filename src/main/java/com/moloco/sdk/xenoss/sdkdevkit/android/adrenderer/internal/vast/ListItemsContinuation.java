/*
 * Holds the suspended state of readCreativeExtensions: an item list, two ObjectRef holders, the
 * value it was resumed with and the resume label, kept across a suspension.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.ArrayList;

public final class ListItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ArrayList items;
    public kotlin.jvm.internal.Ref.ObjectRef firstRef;
    public kotlin.jvm.internal.Ref.ObjectRef secondRef;
    public Object result;
    public int label;

    public ListItemsContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed, so readCreativeExtensions,
        // re-entered with this object, continues from its saved label rather than starting again.
        this.label |= Integer.MIN_VALUE;
        return VastXmlParserKt.readCreativeExtensions(null, this);
    }
}
