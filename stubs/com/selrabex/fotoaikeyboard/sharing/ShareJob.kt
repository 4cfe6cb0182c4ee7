// Stand-in for kotlinx.coroutines' non-public sharing coroutine, which the copied sharing in api2.AiImageGenerator
// launches: collects the upstream into the shared flow while the start policy says so; a policy's reset puts the
// initial value back (or clears the replay when there is none).
package com.selrabex.fotoaikeyboard.sharing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class ShareJob(
    private val started: SharingStarted,
    private val upstream: Flow<Any?>,
    private val shared: MutableSharedFlow<Any?>,
    private val initialValue: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest { command ->
            when (command) {
                SharingCommand.START -> upstream.collect(shared)
                SharingCommand.STOP -> Unit
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                    if (initialValue === FlowSharing.EMPTY_MARKER) shared.resetReplayCache() else shared.tryEmit(initialValue)
            }
        }
    }
}
