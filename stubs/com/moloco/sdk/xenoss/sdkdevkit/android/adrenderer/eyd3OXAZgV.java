// Stand-in for the Moloco SDK: the restart block of an ad's watermark image. No ad is shown, so nothing recomposes.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class eyd3OXAZgV implements Function2<Composer, Integer, Unit> {
    public eyd3OXAZgV(String image, Object content, int changed, int kind) {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
