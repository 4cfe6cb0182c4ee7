/*
 * Holds the suspended state of BannerRenderer.loadBanner: the renderer in L$0, the resume point in
 * label and the last result.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public BannerRenderer L$0;
    public int label;
    public Object result;
    public final BannerRenderer this$0;

    public LoadContinuation(BannerRenderer bannerRenderer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bannerRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before handing this same object back to loadBanner to resume
        // it.
        this.label |= Integer.MIN_VALUE;
        return BannerRenderer.loadBanner(this.this$0, this);
    }
}
