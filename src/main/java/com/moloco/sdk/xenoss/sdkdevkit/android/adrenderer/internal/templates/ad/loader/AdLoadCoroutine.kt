/*
 * Renders the loader's ad markup into its WebView on the main dispatcher within the given timeout.
 * It then records the outcome in the loader's loading flag and reports it to the load callback.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers as DispatcherHolder
import com.moloco.sdk.internal.Failure
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.Success
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RenderCoroutine

internal suspend fun loadTemplateAd(
    loader: TemplateAdLoader,
    timeoutMillis: Long,
    loadListener: AdLoadCallback,
) {
    val webView = loader.webView
    val adm = loader.adm
    // This suspends until RenderCoroutine, running on DispatcherHolder.Main, returns a
    // Success or a Failure.
    val result = CoroutineLauncher.withContext(
        DispatcherHolder.Main,
        RenderCoroutine(webView, adm, timeoutMillis, null),
    )
    when (result) {
        is Success -> {
            MolocoLogger.info(LOG_TAG, "$LOG_TAG: load success")
            // The flag is updated before the callback, so a listener that reads it inside onLoaded
            // already sees true.
            loader.loadingFlag.updateState(null, true)
            loadListener.onLoaded()
        }

        is Failure -> {
            MolocoLogger.info(LOG_TAG, "$LOG_TAG: load failure")
            // On failure the flag is set to false, and the failure's value is passed to
            // onLoadFailed as the reason.
            loader.loadingFlag.updateState(null, false)
            loadListener.onLoadFailed(result.value)
        }
    }
}

/**
 * Used both as the log tag and as the prefix of each message.
 */
private const val LOG_TAG = "WebViewAdLoad"
