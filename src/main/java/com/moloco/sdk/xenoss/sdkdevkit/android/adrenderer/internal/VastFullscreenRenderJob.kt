/*
 * Shows a loaded VAST ad in a full-screen activity and reports failures to the visibility
 * listener. The loader's ad state is checked first, and an error state or a missing media file
 * ends the call after a single onError. Otherwise the activity's static logger and close callback
 * are set, show runs on the main thread, and the clicked flag is reset in finally whatever
 * happens.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ResultWrapper
import com.moloco.sdk.internal.ValueWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderSettings
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderVisibilityListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderErrorKind
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun runVastFullscreenRender(
    scope: VastAdLoader2,
    eventReporter: AdRenderVisibilityListener,
    renderState: AdRenderSettings,
) {
    // ValueWrapper holds an error to report, and ResultWrapper holds the ad to show.
    val vastAd = when (val state = scope.vastAdLoader.adState) {
        is ValueWrapper -> {
            eventReporter.onError(state.value)
            return
        }
        is ResultWrapper -> state.value
    }
    if (!vastAd.mediaFile.file.exists()) {
        MolocoLogger.info("VastFullscreenAdImpl", "VAST ad media file does not exist")
        eventReporter.onError(RenderErrorKind.VAST_AD_EXOPLAYER_SET_MEDIA_FILE_NOT_EXISTS_ERROR)
        return
    }
    try {
        val context = scope.context
        // Errors raised while showing also close the ad through the loader.
        val onError = { error: RenderError ->
            eventReporter.onError(error)
            scope.onClose()
        }
        VastActivity.appLogger = scope.appLogger
        VastActivity.onClose = scope::onClose
        // Starting the activity is UI work and needs the main thread.
        withContext(Dispatchers.Main) {
            VastActivity.show(context, vastAd, renderState, onError)
        }
    } finally {
        // The ad is no longer being shown, whatever the outcome.
        scope.clickedState.value = false
    }
}
