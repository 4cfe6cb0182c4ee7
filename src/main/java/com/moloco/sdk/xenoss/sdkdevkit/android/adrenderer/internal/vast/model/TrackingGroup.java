/*
 * Pairs a name with a raw, untyped List of URLs, kept by reference; neither field is null-checked.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public final class TrackingGroup {
    public final List urls;
    public final String name;

    public TrackingGroup(List urls, String name) {
        this.urls = urls;
        this.name = name;
    }
}
