// Stand-in for the Moloco SDK: the countdown's pause and resume with its lifecycle owner. No ad is shown, so
// it watches nothing and has nothing to release.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

public final class DxDJysLV5r implements Function1 {
    public DxDJysLV5r(androidx.lifecycle.LifecycleOwner lifecycleOwner, kotlinx.coroutines.CoroutineScope scope, androidx.compose.animation.core.Animatable progress, androidx.compose.runtime.MutableState active, int variant) {
    }

    @Override
    public Object invoke(Object effectScope) {
        return (DisposableEffectResult) () -> { };
    }
}
