// Stand-in for the Moloco SDK: the semantics of an ad's watermark overlay. No ad is shown, so it sets none.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DxDJysLV5r implements Function1<Object, Object> {
    public DxDJysLV5r(int arity, int kind) {
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
