package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import com.selrabex.fotoaikeyboard.actions.IndexedAction
import com.selrabex.fotoaikeyboard.render.ArgFunction
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class MediaStreamSetupCoroutine(
    private val streamState: StreamController,
) {

    /**
     * Every callback is assigned before awaitClose suspends, so they all exist for the producer's
     * whole lifetime. The close action runs only after the channel closes.
     */
    suspend operator fun invoke(scope: ProducerScope<*>) {
        // Register the callbacks bound to the producer scope.
        streamState.job = ArgFunction(scope, 10)
        streamState.onComplete = StreamResultHandler(scope, 0)
        streamState.onError = StreamResultHandler(scope, 1)

        // Suspend until the channel is closed, then run the given action.
        scope.awaitClose(IndexedAction(streamState, 26))
    }
}
