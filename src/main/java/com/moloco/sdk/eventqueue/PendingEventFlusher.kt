/*
 * Drains the events held in AcmInitState: every stored event builder is run through
 * ProcessQueuedEvent, then every tag collector through ProcessEvent, each on the IO dispatcher,
 * and both lists are emptied only after both loops end.
 */
package com.moloco.sdk.eventqueue

import com.moloco.sdk.acm.eventprocessing.ProcessEvent
import com.moloco.sdk.acm.eventprocessing.ProcessQueuedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object PendingEventFlusher {

    suspend fun flush() {
        for (builder in AcmInitState.eventBuilders) {
            val eventProcessor = AcmInitState.eventProcessor
            withContext(Dispatchers.IO) {
                ProcessQueuedEvent(
                    eventBuilder = builder,
                    eventProcessor = eventProcessor
                ).process()
            }
        }

        for (tagCollector in AcmInitState.tagCollectors) {
            val eventProcessor = AcmInitState.eventProcessor
            withContext(Dispatchers.IO) {
                ProcessEvent(
                    eventProcessor = eventProcessor,
                    tagCollector = tagCollector
                ).process()
            }
        }

        // remove the processed events
        AcmInitState.eventBuilders.clear()
        // Clearing runs only after both loops finish, so an exception from any process() call
        // leaves both lists as they were.
        AcmInitState.tagCollectors.clear()
    }
}
