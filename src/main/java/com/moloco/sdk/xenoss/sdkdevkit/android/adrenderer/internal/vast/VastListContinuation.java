/*
 * Holds the state of a suspended VastXmlParserKt.readLinear call: ObjectRef and ArrayList slots,
 * one boolean, a label and the value it is resumed with.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import java.util.ArrayList;

public final class VastListContinuation extends ContinuationImpl {
    public ObjectRef L$0;
    public ObjectRef L$1;
    public ObjectRef L$2;
    public ArrayList L$3;
    public ArrayList L$4;
    public ObjectRef L$5;
    public ArrayList L$6;
    /**
     * Boolean slot; resumption passes the literal false to readLinear, not this field.
     */
    public boolean Z$0;
    public int label;
    public Object result;

    public VastListContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters readLinear with a null receiver and this object as its continuation.
        return VastXmlParserKt.readLinear(null, false, this);
    }
}
