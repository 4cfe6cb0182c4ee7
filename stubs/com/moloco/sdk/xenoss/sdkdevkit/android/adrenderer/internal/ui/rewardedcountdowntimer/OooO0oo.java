// Stand-in for the Moloco SDK: the rewarded countdown timer's recomposition. No ad is shown, so it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import kotlin.Unit;

public final class OooO0oo implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public OooO0oo(com.moloco.sdk.internal.ortb.model.OooO0o countDownTimer, int firstOption, int secondOption, int changed) {
    }

    @Override
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
