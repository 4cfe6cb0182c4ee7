/*
 * Maps a non-null list through VastAdContext.wrapList.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class VastListTransform extends Lambda implements Function1 {
    public VastListTransform(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list fails here, naming the parameter "it", before wrapList is reached.
        Intrinsics.checkNotNullParameter(list, "it");
        return VastAdContext.wrapList(list);
    }
}
