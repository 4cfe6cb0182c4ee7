// Stand-in for the Moloco SDK: the content of a video ad's current part. No ad is shown, so it draws nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOO0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OooOo0O implements Function2 {
    public OooOo0O(Object player, Object countdownButton, Object progress, Object overlay, Object closeButton, Object extra, OooOOO0 adViewModel, int dirty, int dirty1) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
