package com.selrabex.fotoaikeyboard.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the block on the current dispatcher and hands its result to the collector on the main thread
suspend fun <T> safeContext(
    block: () -> T,
    collector: (T) -> Unit
) {
    // block runs on the caller's dispatcher; only collector moves to Main.
    val data = block()
    withContext(Dispatchers.Main) {
        collector(data)
    }
}
