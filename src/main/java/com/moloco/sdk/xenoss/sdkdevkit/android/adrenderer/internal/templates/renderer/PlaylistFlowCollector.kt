package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.RenderResultLambda
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

public class PlaylistFlowCollector(private val renderer: AdWebView) {

    // Suspends until the combined flows yield a value accepted by the predicate and returns that value.
    public suspend fun collect(): Any? {
        val client = renderer.webViewClient
        // combine emits nothing until both flows have emitted once; first() then cancels both
        // collections as soon as a value matches.
        return client.stateFlow.combine(client.secondaryFlow, RenderResultLambda(3, null, 2))
            .first(ErrorStateContinuation(2, null))
    }
}
