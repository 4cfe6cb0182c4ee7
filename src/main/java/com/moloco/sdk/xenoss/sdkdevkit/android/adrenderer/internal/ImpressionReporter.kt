/*
 * Awaits owner.loadBanner, then, when host.bannerAd is non-null, passes it adId and a lambda that
 * reports the host through onAdLoaded.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback

internal class ImpressionReporter(private val owner: BannerRenderer, private val host: AggregatedBannerView, private val adId: Long, private val adEvent: AdLoadCallback) {

    suspend fun report() {
        owner.loadBanner()
        host.bannerAd?.onAdEvent(adId) { adEvent.onAdLoaded(host) }
    }
}
