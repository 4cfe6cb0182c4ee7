package com.selrabex.fotoaikeyboard.buffer

import kotlinx.coroutines.channels.Channel

/**
 * A queue of elements between coroutines, on a channel of [capacity] places. Once closed it takes
 * no more elements, but hands out those already queued.
 */
class BufferedQueue(capacity: Int) {
    @JvmField
    val channel = Channel<Any?>(capacity)

    /** Closes the queue with [cause]; [cancel] also drops the queued elements. */
    fun close(cancel: Boolean, cause: Throwable?): Boolean {
        if (cancel) {
            channel.cancel(cause?.let { kotlinx.coroutines.CancellationException(it.message, it) })
            return true
        }
        return channel.close(cause)
    }

    /** The next queued element without waiting, null when none is queued, or a [ClosedMarker] once closed and empty. */
    fun tryReceive(): Any? {
        val result = channel.tryReceive()
        if (result.isClosed) return ClosedMarker(result.exceptionOrNull())
        return result.getOrNull()
    }
}
