/*
 * Waits through CoroutineLauncher.delay with 500, then runs GenAdCoroutine for the host on
 * DispatcherHolder.dispatcher; invoke just calls run.
 */
package com.selrabex.fotoaikeyboard.app

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers as DispatcherHolder
import com.selrabex.fotoaikeyboard.app.LifecycleApplication as DelayedTaskHost

class DelayedTaskCoroutine(
    private val task: DelayedTaskHost
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The continuation argument is dropped; only the host is kept.
     */
    constructor(task: DelayedTaskHost, continuation: kotlin.coroutines.Continuation<*>?) : this(task)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        CoroutineLauncher.delay(500L)
        CoroutineLauncher.withContext(DispatcherHolder.dispatcher, GenAdCoroutine(task, null))
    }
}
