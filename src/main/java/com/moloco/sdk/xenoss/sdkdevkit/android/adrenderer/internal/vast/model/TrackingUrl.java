/*
 * Wraps one URL string; the constructor throws immediately through the Kotlin intrinsic when url
 * is null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingUrl {
    public final String url;

    public TrackingUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }
}
