package com.selrabex.fotoaikeyboard.flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object CoroutineRunner {
    // Suspends until the flow emits, and returns that first value.
    @JvmStatic
    suspend fun collectFirst(flow: Flow<Any?>): Any? = flow.first()
}
