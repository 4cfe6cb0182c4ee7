/*
 * Collects events from the renderer's event handler using a collector built from the renderer and
 * MRAID controller, suspending until that collection ends.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import com.selrabex.fotoaikeyboard.continuation.EmitStateMachine
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.MraidController

public class PlaylistItemDisplayCollector(
    private val renderer: AdWebView,
    private val mraidCreative: MraidController,
) {

    public suspend fun collect() {
        // Any Exception thrown while collecting ends collection and is only logged, so collect
        // returns normally and callers never see the failure.
        try {
            val events = renderer.eventHandler.runner
            events.collect(EmitStateMachine(10, renderer, mraidCreative))
        } catch (e: Exception) {
            MolocoLogger.info("TemplateWebView", "Error collecting playlist item displaying events", e)
        }
    }
}
