// Stand-in for the Moloco SDK: the effect that counts a video ad's seconds on show. No ad is shown, so it counts nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OooO0Oo implements Function2<Object, Object, Object> {
    public OooO0Oo(Object adState, Object elapsedSeconds, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
