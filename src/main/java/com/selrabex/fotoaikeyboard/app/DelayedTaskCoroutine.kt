package com.selrabex.fotoaikeyboard.app

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers as DispatcherHolder

class DelayedTaskCoroutine(
    private val task: DelayedTaskHost
) {

    suspend fun run() {
        // Waits 500 ms before running GenAdCoroutine on DispatcherHolder's dispatcher.
        CoroutineLauncher.delay(500L)
        CoroutineLauncher.withContext(DispatcherHolder.dispatcher, GenAdCoroutine(task, null))
    }
}
