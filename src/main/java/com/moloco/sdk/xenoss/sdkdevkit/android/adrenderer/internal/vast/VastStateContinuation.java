package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.selrabex.fotoaikeyboard.oO0OOOO.DxDJysLV5r;
import com.selrabex.fotoaikeyboard.oO0OOo0.eyd3OXAZgV;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Holds the suspended state of readAdParameters: two saved OooOo0 slots, the resume label and the
 * last result.
 */
public final class VastStateContinuation extends eyd3OXAZgV {
    public ObjectRef L$0;
    public ObjectRef L$1;
    public int label;
    public Object result;

    public VastStateContinuation(DxDJysLV5r continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return VastXmlParserKt.readAdParameters(null, this);
    }
}
