package com.moloco.sdk.eventqueue

import com.moloco.sdk.acm.eventprocessing.processQueuedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Hands this object and the initialized event processor to event processing on the IO dispatcher. */
internal suspend fun OooO0OO.processEvents() {
    // Lateinit read: throws if the event processor was never set.
    val eventProcessor = R7N8DF4OVS.eventProcessor
    // Suspends until processing finishes; reading the processor first makes an unset one fail
    // before switching to IO.
    withContext(Dispatchers.IO) {
        processQueuedEvent(
            queuedEventFetcher = this@processEvents,
            eventStorage = eventProcessor,
        )
    }
}
