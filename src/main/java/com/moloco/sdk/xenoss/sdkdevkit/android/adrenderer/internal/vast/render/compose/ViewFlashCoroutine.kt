package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import android.view.View
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer
import kotlinx.coroutines.delay

suspend fun viewFlashCoroutine(
    renderer: VideoPlayer
) {
    // Hide the view until the player is ready, then toggle its visibility
    val view = renderer.getView()
    // The view stays hidden while awaitReady suspends. A null view skips every visibility change.
    view?.visibility = View.INVISIBLE
    renderer.awaitReady()
    view?.visibility = View.VISIBLE
    delay(50)
    view?.visibility = View.INVISIBLE
    view?.visibility = View.VISIBLE
}
