// Stand-in for the Moloco SDK: the countdown ring's animation toward the remaining time. No ad is shown, so it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import kotlin.Unit;

public final class OooO0Oo implements kotlin.jvm.functions.Function2 {
    public OooO0Oo(androidx.compose.animation.core.Animatable progress, float target, int remainingSeconds, androidx.compose.runtime.MutableState active, kotlin.coroutines.Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
