/*
 * Runs VideoPlayPauseAction for the player and ad state inside
 * withContext(VideoPlayerComposable.defaultScope), so the caller suspends until the action's block
 * finishes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder
import kotlinx.coroutines.withContext

suspend fun playerLaunchCoroutine(
    renderer: VideoPlayer,
    adState: ValueHolder
) {
    withContext(VideoPlayerComposable.defaultScope) {
        // adState is handed on unchanged; this function only adds the context switch.
        VideoPlayPauseAction(
            renderer,
            adState
        )
    }
}
