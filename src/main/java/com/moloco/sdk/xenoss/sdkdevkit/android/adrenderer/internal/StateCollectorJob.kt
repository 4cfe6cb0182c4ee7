package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.selrabex.fotoaikeyboard.functions2.CountdownState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

private suspend fun FlowCollector<Int>.collectStates(
    sourceState: CountdownState,
) {
    // remaining is read once, written back to sourceState, then emitted downstream.
    val remaining = sourceState.remaining
    flow { emit(remaining) }.collect { secondsLeft ->
        sourceState.remaining = secondsLeft
        emit(secondsLeft)
    }
}
