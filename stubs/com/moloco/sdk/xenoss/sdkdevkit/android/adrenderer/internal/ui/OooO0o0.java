// Stand-in for the Moloco SDK: the restart block of a video ad's state view. No ad is shown, so nothing recomposes.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OooO0o0 implements Function2<Composer, Integer, Unit> {
    public OooO0o0(Object viewModel, Object linearPresenter, Object companionPresenter, Object renderer, boolean collapse, int changed) {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
