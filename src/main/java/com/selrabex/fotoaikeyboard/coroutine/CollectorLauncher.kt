/*
 * Turns pointer hover into work on a shared FlowHolder and MutableState, with enter driving
 * collectInto and exit driving dispatchTo. Each event starts a fresh coroutine in the caller's
 * scope. The returned Jobs are not kept, so an earlier collection keeps running when a later event
 * arrives.
 */
package com.selrabex.fotoaikeyboard.coroutine

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.MutableState
import com.selrabex.fotoaikeyboard.collect.FlowHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

// Until the calling coroutine is cancelled, launches collectInto on every pointer
// enter and dispatchTo on every pointer exit in the given scope.
internal suspend fun PointerInputScope.launchOnEnterExit(
    scope: CoroutineScope,
    flowHolder: FlowHolder,
    holder: MutableState<Any?>
): Unit {
    // Captured outside the pointer-event block so the loop condition reads the calling coroutine's
    // cancellation state.
    val currentContext = coroutineContext
    awaitPointerEventScope {
        while (currentContext.isActive) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Events other than Enter and Exit, such as moves or presses, are consumed without
            // effect.
            if (event.type == PointerEventType.Enter) {
                // Launching rather than suspending lets the loop return at once to awaiting the
                // next event.
                scope.launch {
                    collectInto(flowHolder, holder)
                    // Forces the launch block to end in Unit, whatever the called function
                    // returns.
                    Unit
                }
            } else if (event.type == PointerEventType.Exit) {
                scope.launch {
                    dispatchTo(flowHolder, holder)
                    Unit
                }
            }
        }
    }
}
