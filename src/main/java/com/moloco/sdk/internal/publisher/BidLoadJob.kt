/*
 * Loads an ad from a bid JSON string inside a coroutine. It caches the parsed response on
 * adLoadImpl and keys it by lastBidJson. It reuses that cache when the same bid arrives again, and
 * otherwise parses the JSON and reports onSuccess. The first bid's markup then goes to a renderer
 * factory, which passes its result to onAdLoadResult. A failed parse or missing first bid reports
 * onFailure and stops before rendering.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.AdResponseUtils
import com.moloco.sdk.internal.FailureResult
import com.moloco.sdk.internal.InternalAdErrorType
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.SuccessResult
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.createAdInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.startLoadJob(
    adLoadImpl: AdLoadImpl,
    bidJson: String,
    loadStartTs: Long,
    adLoadCallback: AdLoadCallback,
) {
    adLoadImpl.isLoaded = false
    // A different bid invalidates the cached bid response.
    if (adLoadImpl.lastBidJson != bidJson) {
        adLoadImpl.lastBidJson = bidJson
        adLoadImpl.bidResponse = null
    }

    // Parsing, and with it the onSuccess call, runs only when no cached response exists.
    val bidResponse = adLoadImpl.bidResponse ?: run {
        val response = adLoadImpl.bidResponseParser.parse(bidJson)
        // If the scope was cancelled during parsing, the load stops here, before any state is
        // stored or any callback fires.
        ensureActive()
        when (response) {
            is SuccessResult -> {
                adLoadImpl.bidResponse = response.value
                val adInfo = createAdInfo(adLoadImpl.adUnitId)
                adLoadCallback.onSuccess(
                    adInfo,
                    loadStartTs,
                    adLoadImpl.getFirstBid(adLoadImpl.bidResponse)?.detail?.content,
                )
                response.value
            }

            is FailureResult -> {
                MolocoLogger.error(
                    "AdLoad",
                    "startLoadJob failed to parse BID json string.",
                    response.value,
                )
                null
            }
        }
    }

    // A failed parse and a response without a first bid both end here with the same parse error,
    // and no rendering happens.
    val adMarkup = bidResponse?.let { adLoadImpl.getFirstBid(it) } ?: run {
        val adErrorResponse = AdResponseUtils.createError(
            adLoadImpl.adUnitId,
            MolocoAdError.ErrorType.AD_BID_PARSE_ERROR,
            InternalAdErrorType.BID_LOAD_ERROR_CANNOT_PARSE_BID_RESPONSE,
        )
        adLoadCallback.onFailure(
            adErrorResponse,
            adLoadImpl.getFirstBid(adLoadImpl.bidResponse)?.detail?.content,
        )
        return
    }

    // The renderer's load result goes to onAdLoadResult together with the same callback and
    // markup.
    adLoadImpl.getAdRendererFactory(adMarkup).load(adLoadImpl.dispatcher(loadStartTs)) { result ->
        adLoadImpl.onAdLoadResult(result, adLoadCallback, adMarkup)
    }
}
