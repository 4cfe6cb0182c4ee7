/*
 * Sends one tag collector straight to ProcessEvent on the IO dispatcher, using whatever processor
 * AcmInitState holds when dispatch is called.
 */
package com.moloco.sdk.eventqueue

import com.moloco.sdk.acm.eventprocessing.ProcessEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SingleEventDispatcher(private val event: TagCollector) {
    suspend fun dispatch() {
        val eventProcessor = AcmInitState.eventProcessor
        withContext(Dispatchers.IO) {
            ProcessEvent(
                eventProcessor = eventProcessor,
                tagCollector = event
            ).process()
        }
    }
}
