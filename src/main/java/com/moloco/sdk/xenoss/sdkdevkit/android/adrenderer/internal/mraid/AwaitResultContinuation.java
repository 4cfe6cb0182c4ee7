/*
 * Holds the suspended state of MraidAdView.awaitResult between resumptions: the resumed value, the
 * state label, a pending view and the view it belongs to.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MraidAdView pendingView;
    public final MraidAdView adView;

    public AwaitResultContinuation(MraidAdView view, ContinuationImpl completion) {
        super(completion);
        this.adView = view;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The sign bit is set on the label before awaitResult is re-entered with this object.
        return this.adView.awaitResult(this);
    }
}
