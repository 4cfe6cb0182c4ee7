/*
 * Runs one banner load through a BannerLoadController: initRenderer comes first, then the active
 * renderer, if any, loads with the stored delay.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback

internal class LoadBannerAction(
    private val renderer: BannerLoadController,
    private val delay: Long,
    private val callback: AdLoadCallback
) {
    suspend fun run() {
        renderer.initRenderer()
        val activeRenderer = renderer.activeRenderer
        when {
            // Each result reaches the controller before the caller's callback; a null renderer
            // gives no callback.
            activeRenderer != null -> activeRenderer.load(
                delay,
                AdLoadCallback { result ->
                    renderer.onLoadResult(result)
                    callback.onLoadResult(result)
                }
            )
        }
    }
}
