package com.selrabex.fotoaikeyboard.channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * A channel with a buffer of the given capacity, on the coroutines library's channel.
 */
open class BufferedChannel<E>(
    capacity: Int,
    onUndeliveredElement: ((E) -> Unit)?,
    channel: Channel<E> = Channel(capacity, BufferOverflow.SUSPEND, onUndeliveredElement)
) : Channel<E> by channel

/**
 * A buffered channel that, when full, drops an element as onBufferOverflow says instead of
 * suspending the sender.
 */
class ConflatedBufferedChannel<E>(
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    onUndeliveredElement: ((E) -> Unit)?
) : BufferedChannel<E>(capacity, onUndeliveredElement, Channel(capacity, onBufferOverflow, onUndeliveredElement))

object ChannelConstants {
    // The library's default buffer size.
    const val defaultVersion = Channel.BUFFERED
}
