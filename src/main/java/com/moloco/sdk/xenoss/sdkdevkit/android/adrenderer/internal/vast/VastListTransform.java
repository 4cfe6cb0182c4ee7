package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions2.DefinitionBase;
import com.selrabex.fotoaikeyboard.functions2.Intrinsics;
import java.util.List;

public final class VastListTransform extends DefinitionBase implements Function1 {
    public VastListTransform(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-List argument throws ClassCastException here. A null argument is rejected by the
        // check before wrapList runs.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return VastAdContext.wrapList(list);
    }
}
