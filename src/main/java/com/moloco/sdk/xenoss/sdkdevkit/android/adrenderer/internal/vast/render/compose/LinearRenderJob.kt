/*
 * Builds a PlaybackStartAction around the held renderer and invokes it, so coroutines on
 * background dispatchers can trigger it safely.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LinearRenderJob(
    private val renderer: LinearAdRenderer
) {
    // Runs the action on the main dispatcher.
    suspend fun render() {
        // withContext returns to the caller's dispatcher afterward, so the caller suspends until
        // the action finishes.
        withContext(Dispatchers.Main) {
            PlaybackStartAction(
                renderer
            ).invoke()
        }
    }
}
