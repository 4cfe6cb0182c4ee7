// Stand-in for the Moloco SDK: the countdown's recomposition. No ad is shown, so it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import kotlin.Unit;

public final class OooO0oO implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public OooO0oO(long color, long textColor, androidx.compose.ui.Modifier modifier, float strokeWidth, float padding, androidx.lifecycle.LifecycleOwner lifecycleOwner, kotlinx.coroutines.CoroutineScope scope, int totalSeconds, int remainingSeconds, int changed) {
    }

    @Override
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
