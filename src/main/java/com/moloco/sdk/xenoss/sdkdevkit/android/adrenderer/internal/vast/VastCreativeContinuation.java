/*
 * Holds the state of a suspended VastXmlParserKt.readCreative call in twelve ObjectRef slots, L$0
 * to L$11, plus a label and the value it is resumed with.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class VastCreativeContinuation extends ContinuationImpl {
    public ObjectRef L$0;
    public ObjectRef L$1;
    public ObjectRef L$10;
    public ObjectRef L$11;
    public ObjectRef L$2;
    public ObjectRef L$3;
    public ObjectRef L$4;
    public ObjectRef L$5;
    public ObjectRef L$6;
    public ObjectRef L$7;
    public ObjectRef L$8;
    public ObjectRef L$9;
    public int label;
    public Object result;

    public VastCreativeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters readCreative with a null receiver, passing this object as its continuation so
        // the call can pick up its saved slots.
        return VastXmlParserKt.readCreative(null, this);
    }
}
