/*
 * Runs one native ad load as a chain of suspend steps: check the loader's WebView, start timing,
 * record a load attempt, request a bid, pass the bid info on the main thread, then fetch and
 * prepare assets. Each step yields a Result, and the first failure is returned at once, so later
 * steps never run. Only a fully successful chain builds a LoadedNativeAd from the bid, raw assets
 * and prepared assets.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.eventqueue.AcmInitState
import com.moloco.sdk.eventqueue.EventBuilder
import com.moloco.sdk.eventqueue.TagCollector
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.createError
import com.moloco.sdk.internal.publisher.AdLoadCallback
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RenderError
import kotlinx.coroutines.withContext

internal class LoadNativeAdCoroutine(
    private val adLoader: NativeAdLoader,
    private val metrics: EventBuilder,
    private val adUnitId: String,
    private val callback: AdLoadCallback
) {

    suspend fun load(): Result<LoadedNativeAd> {
        val webViewResult = adLoader.webView.result
        // A WebView failure is reported to the callback before any bid is requested, so no timer
        // start or load event is recorded for it.
        webViewResult.exceptionOrNull()?.let { err ->
            MolocoLogger.error("NativeAdLoader", "WebView Error: ${err.message}", err, true)
            callback.onFailure(
                adLoader.adLoadParams.createError(
                    MolocoAdError.ErrorType.AD_LOAD_WEBVIEW_FAILED,
                    RenderError.WEBVIEW_NOT_AVAILABLE_ERROR
                ),
                null
            )
            return Result.failure(err)
        }

        // Captured once and passed to both collectAdInfo and prepareAssets, so they measure from
        // the same start.
        val startAdLoadTime: Long = System.currentTimeMillis()
        metrics.timer.startTimeMillis.set(System.currentTimeMillis())

        AcmInitState.track(adLoader.loaderId)

        val event = TagCollector("load_ad_attempted")
        event.addTag("ad_type", adLoader.adType.name.lowercase())
        AcmInitState.record(event)

        val bidResult = adLoader.requestBid(adUnitId, metrics, callback)
        // Unlike the WebView check, this class does not call callback.onFailure for bid, fetch or
        // preparation failures; it only returns them, and callback is passed into those steps.
        bidResult.exceptionOrNull()?.let { bidError ->
            return Result.failure(bidError)
        }
        val bid = bidResult.getOrThrow()

        // Hands the bid over on the main thread before the assets are fetched.
        withContext(adLoader.scope.main) {
            adLoader.collectAdInfo(callback, bid, startAdLoadTime)
        }

        val assetsResult =
            adLoader.fetchAssets(bid.html, bid.body.content, callback)
        assetsResult.exceptionOrNull()?.let { assetError ->
            return Result.failure(assetError)
        }
        val assets = assetsResult.getOrThrow()

        val preparedAssetsResult = adLoader.prepareAssets(
            bid.body.content,
            assets,
            callback,
            startAdLoadTime
        )
        preparedAssetsResult.exceptionOrNull()?.let { assetError ->
            return Result.failure(assetError)
        }
        val preparedAssets = preparedAssetsResult.getOrThrow()

        return Result.success(
            LoadedNativeAd(bid, assets, preparedAssets)
        )
    }
}
