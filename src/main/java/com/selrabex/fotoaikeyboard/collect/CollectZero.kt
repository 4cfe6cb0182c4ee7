package com.selrabex.fotoaikeyboard.collect

import com.selrabex.fotoaikeyboard.callbacks.MutableValueHolder

class CollectZero(
    private val holder: FlowHolder,
    private val source: MutableValueHolder
) {
    suspend fun collectAll() {
        // Each call starts with a new empty list, so nothing carries over between calls.
        val list = mutableListOf<String>()
        holder.sharedIndex.collect(ItemCollector(list, source, 0))
    }
}
