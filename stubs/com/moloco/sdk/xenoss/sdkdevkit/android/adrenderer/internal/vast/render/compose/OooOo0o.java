// Stand-in for the Moloco SDK: the restart block of a video ad's view. No ad is shown, so nothing recomposes.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OooOo0o implements Function2<Composer, Integer, Unit> {
    public OooOo0o(Object adViewModel, Object modifier, long backgroundColor, Object countdownButton, Object topControl, Object bottomControl, Object ctaButton, Object playerContent, Object progressContent, Object overlayFactory, Object closeButton, Object extraData, int changed, int defaults) {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
