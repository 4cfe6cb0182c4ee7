package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.selrabex.fotoaikeyboard.oO0OO0Oo.OooOo00;
import com.selrabex.fotoaikeyboard.functions2.OooO0Oo;
import com.selrabex.fotoaikeyboard.functions2.OooO0o0;
import com.selrabex.fotoaikeyboard.functions.DxDJysLV5r;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError;

/**
 * Takes one RenderError and always returns OooOo00.HISPj7KHQ7, whatever the error holds.
 */
public final class ErrorCheck extends OooO0o0 implements DxDJysLV5r {
    public static final ErrorCheck INSTANCE = new ErrorCheck(1);

    public  ErrorCheck(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        // Any argument that is not a RenderError fails here with ClassCastException.
        RenderError it = (RenderError)p1;
        OooO0Oo.R7N8DF4OVS(it, "it");
        return OooOo00.HISPj7KHQ7;
    }
}
