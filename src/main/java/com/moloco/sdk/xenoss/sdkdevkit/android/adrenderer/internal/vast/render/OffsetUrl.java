/*
 * Pairs a URL with an Offset; both are required, and a null for either throws in the constructor
 * before any field is set, with url checked first.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Offset;

public final class OffsetUrl {
    public final String url;
    public final Offset offset;

    public OffsetUrl(String url, Offset offset) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(offset, "offset");
        this.url = url;
        this.offset = offset;
    }
}
