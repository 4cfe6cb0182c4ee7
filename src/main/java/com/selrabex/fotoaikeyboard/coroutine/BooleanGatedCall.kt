package com.selrabex.fotoaikeyboard.coroutine

import com.selrabex.fotoaikeyboard.callbacks.MutableValueHolder
import com.selrabex.fotoaikeyboard.collect.FlowHolder
import kotlinx.coroutines.CoroutineScope

internal suspend fun dispatchIfDisabled(
    scope: CoroutineScope,
    enabled: Boolean,
    holder: MutableValueHolder,
    flowHolder: FlowHolder
): Unit {
    // When enabled is true, this returns without touching holder or flowHolder.
    if (!enabled) {
        dispatchTo(flowHolder, holder)
    }
}
