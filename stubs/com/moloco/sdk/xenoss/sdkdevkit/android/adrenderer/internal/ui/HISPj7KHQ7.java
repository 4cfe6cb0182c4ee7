// Stand-in for the Moloco SDK: the click of an ad's privacy button, which opens the given page. No ad is shown.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HISPj7KHQ7 implements Function0<Unit> {
    public HISPj7KHQ7(Object linkHandler, String url, int kind) {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
