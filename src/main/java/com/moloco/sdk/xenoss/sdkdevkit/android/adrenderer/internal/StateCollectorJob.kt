/*
 * Emits the countdown held in the shared ref as a single value, storing each collected value back
 * into the ref before passing it downstream.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlin.jvm.internal.Ref.IntRef as CountdownState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

private suspend fun FlowCollector<Int>.collectStates(
    sourceState: CountdownState,
) {
    val remaining = sourceState.element
    flow { emit(remaining) }.collect { secondsLeft ->
        sourceState.element = secondsLeft
        emit(secondsLeft)
    }
}
