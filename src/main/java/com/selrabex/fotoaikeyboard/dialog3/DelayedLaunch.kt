package com.selrabex.fotoaikeyboard.dialog3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits for the dialog's delay, then continues on the main thread
class DelayedLaunch(private val dialog: InterstitialAdDialog, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    // If the coroutine is cancelled during the wait, onDelayFinished never runs.
    delay(dialog.delayMillis)
    withContext(Dispatchers.Main) {
        dialog.onDelayFinished()
    }
  }
}
