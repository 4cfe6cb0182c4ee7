/*
 * Renders a static fullscreen ad and reports what happens to a listener. It starts two watcher
 * coroutines on owner.staticRenderer: one maps the first non-null unrecoverable error to a
 * fullscreen error, and one forwards clickthrough URLs. It then marks visibilityState true and
 * calls StaticAdActivity.show. When show returns or throws, it cancels both watchers and resets
 * visibility to false.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.publisher.AdVisibilityAdapter
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.StaticFullscreenAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.StaticRendererError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

internal class StaticAdRenderer(
    private val owner: StaticAdRenderer2,
    private val scope: com.selrabex.fotoaikeyboard.o00O00Oo.R7N8DF4OVS,
    private val listener: AdVisibilityAdapter,
) {
    /**
     * coroutineScope waits for its launched children, so render returns only after both watchers
     * end; the finally block cancels them for that reason.
     */
    suspend fun render() = coroutineScope {
        val renderingJobs = listOf(
            launch {
                // Only the first unrecoverable error is forwarded to the listener.
                val errorSource = owner.staticRenderer.unrecoverableError.firstOrNull { it != null }
                // Null means the flow ended without ever emitting an error.
                if (errorSource != null) {
                    // This when has no else branch, so every new StaticRendererError constant
                    // needs a mapping here or the code stops compiling.
                    val error = when (errorSource) {
                        StaticRendererError.UNKNOWN_ERROR -> StaticFullscreenAdError.STATIC_FULLSCREEN_AD_UNKNOWN_ERROR
                        StaticRendererError.WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR -> StaticFullscreenAdError.STATIC_FULLSCREEN_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR
                        StaticRendererError.WEBVIEW_RECEIVED_ERROR -> StaticFullscreenAdError.STATIC_FULLSCREEN_AD_WEBVIEW_RECEIVED_ERROR
                        StaticRendererError.WEBVIEW_RENDER_PROCESS_GONE_ERROR -> StaticFullscreenAdError.STATIC_FULLSCREEN_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR
                    }
                    listener.onError(error)
                }
            },
            launch {
                // Forwards each redirect URL in arrival order until this job is cancelled or the
                // flow ends.
                owner.staticRenderer.clickthroughEvent.collect { redirectUrl ->
                    listener.onClicked(redirectUrl)
                }
            },
        )

        try {
            owner.visibilityState.value = true
            StaticAdActivity.show(owner.context, owner.staticRenderer, owner::onClose, scope, owner.dependency)
        } finally {
            // The listeners live only while the ad activity is shown.
            renderingJobs.forEach { it.cancel() }
            // Reset even when show throws, so visibility never stays true after rendering stops.
            owner.visibilityState.value = false
        }
    }
}
