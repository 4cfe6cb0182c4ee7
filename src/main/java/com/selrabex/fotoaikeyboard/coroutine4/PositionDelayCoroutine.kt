package com.selrabex.fotoaikeyboard.coroutine4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Returns a suspend block that waits 50 ms and then yields a message carrying the given position.
 */
fun positionDelayCoroutine(
    callbackPosition: Int,
): suspend CoroutineScope.() -> String = {

    delay(50L)

    "Async operation completed for position $callbackPosition"
}
