package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selrabex.fotoaikeyboard.functions2.AdHolder;

/**
 * Holds the saved locals and label for resuming VastXmlParserKt.readWrapperAd across suspensions.
 */
public final class VastRenderContinuation2 extends ContinuationImpl {
    public AdHolder currentItem;
    public AdHolder stateA;
    public AdHolder stateB;
    public AdHolder stateC;
    public Object continuationResult;
    public ArrayList pendingItems;
    public AdHolder stateD;
    public ArrayList pendingUrls;
    public ArrayList resultList;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.continuationResult = obj;
        // The sign bit of label marks a resume. readWrapperAd is re-entered with null input and
        // restores its state from these fields.
        this.label |= Integer.MIN_VALUE;
        return VastXmlParserKt.readWrapperAd(null, this);
    }

    public VastRenderContinuation2(Continuation continuation) {
        super(continuation);
    }
}
