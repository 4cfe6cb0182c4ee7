/*
 * Renders progress content inside an AnimatedVisibility scope by forwarding a flag, a progress
 * value, a color and part of the caller's change flags to AppHolder.progressContent.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.holders.AppHolder;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO0oO;

public final class Oooo000 extends Lambda implements Function3 {
    public final boolean OooOOOo;
    public final OooO0oO OooOOo0;
    public final long OooOOo;
    public final int OooOOoo;

    public Oooo000(boolean z, OooO0oO progress, long color, int flags) {
        super(3);
        this.OooOOOo = z;
        this.OooOOo0 = progress;
        this.OooOOo = color;
        this.OooOOoo = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animationStateHolder = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animationStateHolder, "$this$AnimatedVisibility");
        // Shifting right by three and masking with 126 moves the caller's flag bits for the
        // boolean and the progress (bits 4-6 and 7-9) into bits 1-3 and 4-6. For example, 162
        // becomes 20.
        AppHolder.progressContent(this.OooOOOo, this.OooOOo0, null, this.OooOOo, composer, (this.OooOOoo >> 3) & 126);
        return Unit.INSTANCE;
    }
}
