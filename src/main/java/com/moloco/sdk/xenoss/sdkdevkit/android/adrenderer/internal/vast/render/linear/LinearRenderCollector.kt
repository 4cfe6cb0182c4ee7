package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import com.selrabex.fotoaikeyboard.player.wrapper.ClipboardDao
import com.selrabex.fotoaikeyboard.oO0o0O0.OooooOo
import com.selrabex.fotoaikeyboard.preference.PreferenceState
import com.selrabex.fotoaikeyboard.render.AndroidContexts

/**
 * Binds a holder to the preference state and collects the holder's render flow.
 */
class LinearRenderCollector(
    private val state: PreferenceState,
) {
    suspend fun collect() {
        val wrapper = state.wrapper

        // A new holder gets no pushed flow here. Only an existing holder receives a fresh flow for
        // the current id.
        if (wrapper == null) {
            state.wrapper = ClipboardDao(state.id, state.scope)
        } else {
            // Existing holder: push a freshly created flow for the current id into it.
            wrapper.stateFlow.OooO0O0(
                null,
                AndroidContexts.createRenderFlow(
                    state.id,
                    wrapper.scopeHolder,
                ),
            )
        }

        // Re-read because the branch above may have just assigned it, while the local stays null.
        val current = state.wrapper
        if (current != null) {
            val renderFlow = current.renderFlow
            // With no render flow, nothing is collected and collect returns at once.
            if (renderFlow != null) {
                OooooOo.OooO00o(renderFlow, LinearRenderStep(state))
            }
        }
    }
}
