// Stand-in for the Moloco SDK: the drawing of the countdown ring. No ad is shown, so it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import kotlin.Unit;

public final class OooO0o implements kotlin.jvm.functions.Function1 {
    public OooO0o(long color, float strokeWidth, androidx.compose.animation.core.Animatable progress, long textColor) {
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
