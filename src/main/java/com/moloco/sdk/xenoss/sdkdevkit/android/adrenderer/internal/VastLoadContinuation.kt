/*
 * Fetches the VAST document with wrapper parsing, then loads its main media within timeoutMs while
 * a timeout job runs alongside. On success it merges the timeout job's output into the ad, stores
 * it in result and sets loadedState. Each reported failure cancels the timeout job and stores the
 * error in result.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.selrabex.fotoaikeyboard.rendering.toRendererModel
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ResultWrapper
import com.moloco.sdk.internal.ValueWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastLoadError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastMediaError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun VastAdLoader.vastLoadWithTimeout(
    coroutineScope: CoroutineScope,
    callback: AdLoadCallback,
    timeoutMs: Long,
) {
    // An earlier successful load short-circuits: the callback hears success again with no reload.
    if (result is ResultWrapper) {
        callback.onLoadSuccess()
        return
    }

    val mTid = bid.detail.mtid ?: "UNKNOWN_MTID"

    val vastAdResult = vastLoader.loadVast(
        vastUrl = bid.adId,
        mTid = mTid,
        withWrapperParsing = true,
    )

    // Null if any link in the chain is absent; it is handed to the timeout job as is.
    val renderModel = bid.detail?.layout?.renderData?.toRendererModel()

    // Runs in the load coroutine's own scope, so it is a child of the load job
    val timeoutJob = coroutineScope.async {
        timeoutVastLoad(timeoutMs, renderModel, this@vastLoadWithTimeout)
    }

    if (vastAdResult !is ResultWrapper) {
        if (vastAdResult is ValueWrapper) {
            // A VAST fetch error cancels the not-yet-needed timeout job through the shared error
            // path.
            VastAdLoader.reportLoadError(this, timeoutJob, callback, vastAdResult.value)
        }
        return
    }

    val vastAd: VastAd = vastAdResult.value
    val mediaLoadResult = vastLoader.loadMainVast(vastAd, timeoutMs)
    if (mediaLoadResult is ResultWrapper) {
        // await suspends until the timeout job finishes, so success is reported only once its
        // DecData is ready.
        val fullVast = VastAd.withDecData(vastAd, timeoutJob.await())
        result = ResultWrapper(fullVast)
        loadedState.value = true
        callback.onLoadSuccess()
    } else if (mediaLoadResult is ValueWrapper) {
        MolocoLogger.debug("VastAdLoad", "main VAST ad didn't load due to failure or timeout")
        val error = mediaLoadResult.value
        // Only these three media timeout errors become onLoadTimeout, all reported as one internal
        // timeout error while result keeps the specific one; any other error goes through
        // reportLoadError.
        when (error) {
            VastMediaError.VAST_AD_LOAD_MEDIA_FILE_TIMEOUT_ERROR,
            VastMediaError.VAST_AD_LOAD_MEDIA_FILE_TIMEOUT_NOT_ENOUGH_PLAYABLE_ERROR,
            VastMediaError.VAST_AD_LOAD_MEDIA_FILE_UNABLE_TO_DETERMINE_TIMEOUT_ERROR,
            -> {
                timeoutJob.cancel()
                result = ValueWrapper(error)
                callback.onLoadTimeout(VastLoadError.VAST_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
            }

            else -> {
                VastAdLoader.reportLoadError(this, timeoutJob, callback, error)
            }
        }
    }
}
