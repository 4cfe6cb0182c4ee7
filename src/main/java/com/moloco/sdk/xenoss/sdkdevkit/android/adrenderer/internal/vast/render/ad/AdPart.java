/*
 * Base type for ad parts, whose single method tells whether a part is the last one.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public abstract class AdPart {
    public abstract boolean isLastAdPart();
}
