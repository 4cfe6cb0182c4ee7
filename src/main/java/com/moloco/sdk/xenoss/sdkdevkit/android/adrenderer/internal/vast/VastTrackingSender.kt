/*
 * Builds and sends every tracking URL for an ad, one at a time and in list order. Each URL may
 * first be given event parameters by the tracker. Then error code, playhead, break position, asset
 * and cache-busting macros are filled in. Any macro still left is removed before the URL goes to
 * the sender.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.internal.services.events.EventTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastError
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.HttpClient
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.HttpRequest
import kotlinx.coroutines.coroutineScope
import java.net.URLEncoder
import kotlin.random.Random

/** Fills in the tracking macros of each URL and hands the result to the sender. */
internal suspend fun sendTrackingUrlsForAd(
    trackingUrls: List<String>,
    eventTracker: EventTracker?,
    httpClient: HttpClient?,
    trackingUrlSender: TrackingUrlSender,
    requestHeaders: List<HttpHeader>,
    error: VastError?,
    playhead: Int?,
    sourceUrl: String?,
) {
    coroutineScope {
        for (trackingUrl in trackingUrls) {
            // Event parameters are only added when both the tracker and the client are available.
            var url = if (eventTracker != null && httpClient != null) {
                eventTracker.buildTrackingUrl(
                    System.currentTimeMillis(),
                    HttpRequest(httpClient, null, null, requestHeaders),
                    trackingUrl,
                )
            } else {
                trackingUrl
            }

            val errorCode = error?.code
            // The random value falls in 1 to 99999998 and is zero-padded to eight digits, so 42
            // becomes "00000042". A new value is drawn for each URL.
            val cacheBuster = String.format("%08d", Random.nextInt(1, 99999999))

            // The error-code macro is filled only when an error with a code was given.
            if (errorCode != null) {
                url = errorCodeMacro.replace(url, errorCode.toString())
            }
            // Both playhead macros get the same formatted value. The break position is set to -1
            // only in this case.
            if (playhead != null) {
                url = contentPlayheadMacro.replace(url, formatPlayhead(playhead))
                url = mediaPlayheadMacro.replace(url, formatPlayhead(playhead))
                url = breakPositionMacro.replace(url, "-1")
            }
            if (sourceUrl != null) {
                // The source URL is encoded as UTF-8 form data, so it can sit inside the tracking
                // URL's query.
                val encodedSourceUrl = try {
                    URLEncoder.encode(sourceUrl, "UTF-8")
                } catch (e: Exception) {
                    ""
                }
                url = assetUriMacro.replace(url, encodedSourceUrl)
            }
            url = cacheBustingMacro.replace(url, cacheBuster)
            // Leftover macros are stripped after every known one has been replaced, so that no
            // supplied value is lost.
            url = leftoverMacros.replace(url, "")

            // Each finished URL is handed over within this loop, before the next one is built.
            trackingUrlSender.requestSender.send(url)
        }
    }
}
