// Stand-in for the Moloco SDK: an ad's privacy button. No ad is shown, so it draws nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class eyd3OXAZgV implements Function5<Object, Object, Object, Object, Object, Unit> {
    public eyd3OXAZgV(Object modifier, String url, Object onClick) {
    }

    @Override
    public Unit invoke(Object scope, Object onRendered, Object state, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
