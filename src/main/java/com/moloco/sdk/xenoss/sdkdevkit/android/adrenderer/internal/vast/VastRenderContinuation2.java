/*
 * Holds the suspended state of VastXmlParserKt.readWrapperAd, whose working values are kept in the
 * ObjectRef and list fields between suspensions. invokeSuspend saves the delivered result, sets
 * the top bit of label and re-enters readWrapperAd with this object so it can pick up from that
 * state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class VastRenderContinuation2 extends ContinuationImpl {
    public ObjectRef currentItem;
    public ObjectRef stateA;
    public ObjectRef stateB;
    public ObjectRef stateC;
    public Object continuationResult;
    public ArrayList pendingItems;
    public ObjectRef stateD;
    public ArrayList pendingUrls;
    public ArrayList resultList;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.continuationResult = obj;
        this.label |= Integer.MIN_VALUE;
        return VastXmlParserKt.readWrapperAd(null, this);
    }

    public VastRenderContinuation2(Continuation continuation) {
        super(continuation);
    }
}
