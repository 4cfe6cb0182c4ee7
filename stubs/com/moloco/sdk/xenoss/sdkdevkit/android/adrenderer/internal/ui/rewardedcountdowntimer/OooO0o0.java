// Stand-in for the Moloco SDK: the countdown's per-second tick. No ad is shown, so it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import kotlin.Unit;

public final class OooO0o0 implements kotlin.jvm.functions.Function2 {
    public OooO0o0(int remainingSeconds, kotlin.coroutines.Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
