// Stand-in for kotlinx.coroutines' non-public sharing setup, which the copied sharing in api2.AiImageGenerator calls:
// the configuration for sharing a flow, the shared flow that holds its values and the marker for "no value yet".
package com.selrabex.fotoaikeyboard.sharing

import com.selrabex.fotoaikeyboard.marker.Marker
import com.selrabex.fotoaikeyboard.share.ShareConfig
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

object FlowSharing {
    @JvmField
    val EMPTY_MARKER = Marker("NO_VALUE")

    // No buffer beyond the replayed values: the upstream waits for slow subscribers.
    @JvmStatic
    fun configure(upstream: Flow<Any?>): ShareConfig =
        ShareConfig(upstream, 0, BufferOverflow.SUSPEND, EmptyCoroutineContext)

    @JvmStatic
    fun createShared(replay: Int, bufferCapacity: Int, overflow: BufferOverflow): MutableSharedFlow<Any?> =
        MutableSharedFlow(replay, bufferCapacity, overflow)
}
