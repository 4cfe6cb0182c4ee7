/*
 * Holds the suspended state of VastXmlParserKt.readSkipOffset, with the ObjectRef and list fields
 * carrying its working values across a suspension. On resumption, invokeSuspend stores the
 * delivered result, sets the top bit of label and calls readSkipOffset again with this object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class VastLoadContinuation2 extends ContinuationImpl {
    public ObjectRef stateA;
    public ObjectRef stateB;
    public ObjectRef stateC;
    public ArrayList pendingUrls;
    public ArrayList pendingParts;
    public ArrayList resultList;
    public Object continuationResult;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.continuationResult = obj;
        this.label |= Integer.MIN_VALUE;
        return VastXmlParserKt.readSkipOffset(null, this);
    }

    public VastLoadContinuation2(Continuation continuation) {
        super(continuation);
    }
}
