/*
 * Pairs a tracking URL with a playback percentage. The URL must be non-null, and the percentage is
 * stored without range checks.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

import kotlin.jvm.internal.Intrinsics;

public final class OooO0Oo {
    public final String HISPj7KHQ7;
    public final int Wja3o2vx62;

    public OooO0Oo(String url, int percent) {
        Intrinsics.checkNotNull(url, "url");
        this.HISPj7KHQ7 = url;
        this.Wja3o2vx62 = percent;
    }
}
