// Stand-in for the Moloco SDK: the content of a video ad's current part. No ad is shown, so it draws nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OooO00o implements Function2<Object, Object, Unit> {
    public OooO00o(Object adViewModel, Object content, boolean linear, int dirty) {
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
