// Stand-in for the Moloco SDK: an ad's countdown button. No ad is shown, so it draws nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OyIbF7L6XB implements Function2 {
    public OyIbF7L6XB(Object alignment, Object padding, Object button, int changed, OooOO0o afterCountdown, Object action, long first, long second, long third, Object adModel) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
