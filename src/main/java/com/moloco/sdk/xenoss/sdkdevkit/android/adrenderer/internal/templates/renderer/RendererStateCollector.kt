package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

class RendererStateCollector(
    private val owner: RendererTemplate,
) {
    // Collects the owner's shared event flow; never returns while the scope is active.
    suspend fun collect() {
        // The second argument is 1 here; RendererFlowCollector passes 0 to the same collector
        // type.
        owner.state.events.collect(RendererCollector(owner, 1))
    }
}
