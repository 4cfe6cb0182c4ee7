package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

class RendererFlowCollector(
    private val owner: RendererTemplate,
) {
    // Collects the owner's flow; never returns while the scope is active.
    suspend fun collect() {
        // The second argument is 0 here; RendererStateCollector passes 1 when collecting
        // state.events.
        owner.flow.collect(RendererCollector(owner, 0))
    }
}
