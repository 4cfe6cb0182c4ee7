// Stand-in for the Moloco SDK: a video ad's mute button. No ad is shown, so it draws nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOO0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OooOooo implements Function2 {
    public OooOooo(Object alignment, Object padding, Object mutedIcon, Object unmutedIcon, Object unused, Object tint, long width, long height, Object shape, Object backgroundColor, int changed) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
