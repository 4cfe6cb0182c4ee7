package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public final class VastNodeContinuation extends com.selrabex.fotoaikeyboard.oO0OOo0.eyd3OXAZgV {
    public int label;
    public Object result;

    public VastNodeContinuation(com.selrabex.fotoaikeyboard.oO0OOOO.DxDJysLV5r continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the step bits are kept. readCdataText is re-entered with this
        // frame instead of a parser.
        this.label |= Integer.MIN_VALUE;
        return VastXmlParserKt.readCdataText(null, this);
    }
}
