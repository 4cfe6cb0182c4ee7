package com.selrabex.fotoaikeyboard.await

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull

// A result held by a Deferred; null when it has not come within the timeout.
class AwaitableImpl(private val deferred: Deferred<Any?>) : Awaitable {
    suspend fun awaitWithTimeout(timeoutMs: Long): Any? = withTimeoutOrNull(timeoutMs) { deferred.await() }
}
