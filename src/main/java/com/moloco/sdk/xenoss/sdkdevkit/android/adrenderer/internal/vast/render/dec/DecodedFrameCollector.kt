package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

/**
 * Emits the given event into the renderer's ad tracker flow.
 */
class DecodedFrameCollector(
    private val owner: VastLinearRenderer,
    private val source: RenderEvent,
) {
    /**
     * Suspends for as long as the tracker's emit does, and passes the same event object through.
     */
    suspend fun collect() {
        owner.adTracker.emit(source)
    }
}
