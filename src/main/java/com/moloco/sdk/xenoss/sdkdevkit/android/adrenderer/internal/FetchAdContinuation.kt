/*
 * Hands a non-null ad, with the bid's mtid if present, to the media loader and returns its result;
 * a null ad yields null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

internal suspend fun fetchAd(ad: DecData?, loader: VastAdLoader): DecData? {
    if (ad == null) {
        return null
    }

    val mtid: String? = loader.bid.detail?.mtid
    return loader.mediaLoader.loadMedia(ad, mtid)
}
