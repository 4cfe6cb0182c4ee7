/*
 * Routes a state into the held MutableStateFlow. For an OooOOOo state it collects
 * state.HISPj7KHQ7.Oooo0O0 through a collector built around that flow, and for any other state,
 * null included, it sets the flow to null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import kotlinx.coroutines.flow.MutableStateFlow
class OooO0o(val OooOOo: MutableStateFlow<Any?>) {
    suspend operator fun invoke(state: OooOOo?) {
        when (state) {
            // Collecting the linear ad's flow never returns.
            is OooOOOo -> state.HISPj7KHQ7.Oooo0O0.collect(com.selrabex.fotoaikeyboard.Oooo00o.OooO0O0(OooOOo, 11))
            else -> OooOOo.tryEmit(null)
        }
    }
}
