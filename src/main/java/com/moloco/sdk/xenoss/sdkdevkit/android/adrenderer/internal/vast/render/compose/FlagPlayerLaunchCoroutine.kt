/*
 * Runs VideoFlagUpdateAction with the given player and flag inside
 * withContext(VideoPlayerComposable.defaultScope), suspending the caller until that block returns.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer
import kotlinx.coroutines.withContext

suspend fun flagPlayerLaunchCoroutine(
    renderer: VideoPlayer,
    flag: Boolean
) {
    withContext(VideoPlayerComposable.defaultScope) {
        VideoFlagUpdateAction(renderer, flag)
    }
}
