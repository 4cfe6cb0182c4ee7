package com.selrabex.fotoaikeyboard.coroutine4

import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Returns a suspend block that waits 50 ms, asks for the page at the given position and then yields a message carrying it.
 */
fun positionDelayCoroutine(
    callbackPosition: Int,
    callback: SwitchCallback?,
): suspend CoroutineScope.() -> String = {

    delay(50L)
    // The category's first page, once its tab is set up (GifPageAdapter.callback; GifScrollListener asks for the next)
    callback?.invoke(callbackPosition, true)

    "Async operation completed for position $callbackPosition"
}
