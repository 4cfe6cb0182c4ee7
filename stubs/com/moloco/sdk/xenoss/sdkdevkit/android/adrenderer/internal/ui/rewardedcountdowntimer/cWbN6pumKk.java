// Stand-in for the Moloco SDK: the test tags of the countdown's views. No ad is shown, so it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import kotlin.Unit;

public final class cWbN6pumKk implements kotlin.jvm.functions.Function1 {
    public cWbN6pumKk(int arity, int variant) {
    }

    @Override
    public Object invoke(Object semantics) {
        return Unit.INSTANCE;
    }
}
