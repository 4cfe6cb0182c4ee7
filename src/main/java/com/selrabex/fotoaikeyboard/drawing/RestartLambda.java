/*
 * When Compose restarts a scope it calls invoke with a composer, and the arguments stored at the
 * first call are fed back into AbstractBarcodeWriter.drawResource.
 */
package com.selrabex.fotoaikeyboard.drawing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO;
import com.selrabex.fotoaikeyboard.app.util.AbstractBarcodeWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambdas of composables: kind 1 reruns AbstractBarcodeWriter.drawResource with its arguments.
public final class RestartLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int flags;
    public final int mask;
    public final int kind;

    public RestartLambda(Object first, Object second, int flags, int mask, int kind) {
        this.first = first;
        this.second = second;
        // flags holds the changed bits of the first call and is turned into the restart's changed
        // value.
        this.flags = flags;
        // Passed through to drawResource unchanged.
        this.mask = mask;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // updateChangedFlags(flags | 1) sets bit 0, which Compose reads as a forced recomposition,
        // then adjusts the changed bits for the restart.
        AbstractBarcodeWriter.drawResource((OooO) first, (Modifier) second, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1), mask);
        return Unit.INSTANCE;
    }
}
