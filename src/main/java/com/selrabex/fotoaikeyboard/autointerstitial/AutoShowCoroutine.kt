package com.selrabex.fotoaikeyboard.autointerstitial

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Waits delayMillis, then runs task once; launched as the block of a coroutine.
 */
class AutoShowCoroutine(
    private val delayMillis: Long,
    private val task: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        task()
    }
}
