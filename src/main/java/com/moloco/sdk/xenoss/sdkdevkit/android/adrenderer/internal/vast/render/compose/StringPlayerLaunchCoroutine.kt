/*
 * Runs VideoSeekAndPlayAction with the player, the nullable ad tag URL and both ValueHolders
 * inside withContext(VideoPlayerComposable.defaultScope), suspending until it returns.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder
import kotlinx.coroutines.withContext

suspend fun stringPlayerLaunchCoroutine(
    renderer: VideoPlayer,
    adTagUrl: String?,
    currentDisplayView: ValueHolder,
    displayViewsEnabled: ValueHolder
) {
    withContext(VideoPlayerComposable.defaultScope) {
        // adTagUrl may be null and is passed on unchecked.
        VideoSeekAndPlayAction(
            renderer,
            adTagUrl,
            currentDisplayView,
            displayViewsEnabled
        )
    }
}
