package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.selrabex.fotoaikeyboard.oO0OOOO.DxDJysLV5r;
import com.selrabex.fotoaikeyboard.oO0OOo0.eyd3OXAZgV;
import com.selrabex.fotoaikeyboard.functions2.OooOo0;

/**
 * Holds the suspended state of readCreative: twelve OooOo0 slots L$0 to L$11, the resume label and
 * the last result. The order of the field declarations has no effect.
 */
public final class VastCreativeContinuation extends eyd3OXAZgV {
    public OooOo0 L$0;
    public OooOo0 L$1;
    public OooOo0 L$10;
    public OooOo0 L$11;
    public OooOo0 L$2;
    public OooOo0 L$3;
    public OooOo0 L$4;
    public OooOo0 L$5;
    public OooOo0 L$6;
    public OooOo0 L$7;
    public OooOo0 L$8;
    public OooOo0 L$9;
    public int label;
    public Object result;

    public VastCreativeContinuation(DxDJysLV5r continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return VastXmlParserKt.readCreative(null, this);
    }
}
