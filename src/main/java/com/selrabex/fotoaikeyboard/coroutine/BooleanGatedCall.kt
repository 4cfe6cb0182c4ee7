/*
 * Calls dispatchTo with the flow holder and state only when enabled is false; otherwise it does
 * nothing.
 */
package com.selrabex.fotoaikeyboard.coroutine

import androidx.compose.runtime.MutableState
import com.selrabex.fotoaikeyboard.collect.FlowHolder
import kotlinx.coroutines.CoroutineScope

internal suspend fun dispatchIfDisabled(
    scope: CoroutineScope,
    enabled: Boolean,
    holder: MutableState<Any?>,
    flowHolder: FlowHolder
): Unit {
    if (!enabled) {
        dispatchTo(flowHolder, holder)
    }
}
