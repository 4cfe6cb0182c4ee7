/*
 * A coroutine dispatcher that runs every dispatched block on the handler's thread.
 */
package com.selrabex.fotoaikeyboard.handler

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** Runs coroutines on the thread of handler. */
class HandlerDispatcher(@JvmField val handler: Handler) : CoroutineDispatcher() {
    /**
     * isDispatchNeeded keeps its default of true, so every block is posted, even when the caller
     * is already on the handler's thread.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
