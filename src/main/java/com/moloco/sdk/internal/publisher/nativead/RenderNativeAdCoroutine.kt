/*
 * Wraps one render call, delegating to the loader's renderAd with the given asset collections and
 * preparation start timestamp.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.internal.publisher.nativead.model.AssetCollections

internal class RenderNativeAdCoroutine(
    private val adLoader: NativeAdLoader,
    private val nativeAd: AssetCollections,
    private val startAdPrepTimestamp: Long,
) {

    suspend fun render() = adLoader.renderAd(
        nativeAd,
        startAdPrepTimestamp
    )
}
