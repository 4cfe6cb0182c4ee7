package com.moloco.sdk.internal.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Runs the block while holding the mutex, releasing it on completion or failure
internal fun <T> lockedBlock(mutex: Mutex, block: suspend () -> T): suspend CoroutineScope.() -> T =
    { mutex.withLock { block() } }
