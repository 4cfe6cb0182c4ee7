package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.runtime.MutableState
import com.selrabex.fotoaikeyboard.callbacks.stateFlowOf
import com.selrabex.fotoaikeyboard.flows.OutputSink
import com.selrabex.fotoaikeyboard.lambdas.SwitchCollector
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooO0O0

// Builds a flow from the state holder and collects it into the sink.
suspend fun collectStateChanges(state: MutableState<Any?>, sink: OutputSink) {
    // Suspends until the flow ends or the coroutine is cancelled, passing each emitted state to
    // the sink.
    stateFlowOf(OooO0O0(state, 3)).collect(SwitchCollector(sink, 12))
}
