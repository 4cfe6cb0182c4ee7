/*
 * Pairs a VideoAsset with the VastAd prepared for it, using the wrapper base, which fails on a
 * null asset.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastAd;

public final class VastVideoAsset extends NativeAssetWrapper {
    public final VastAd vastAd;

    public VastVideoAsset(VideoAsset originAsset, VastAd vastAd) {
        super(originAsset);
        this.vastAd = vastAd;
    }
}
