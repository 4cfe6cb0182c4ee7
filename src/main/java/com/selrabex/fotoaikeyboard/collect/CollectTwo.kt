package com.selrabex.fotoaikeyboard.collect

import com.selrabex.fotoaikeyboard.callbacks.MutableValueHolder

class CollectTwo(
    private val holder: FlowHolder,
    private val source: MutableValueHolder
) {
    suspend fun collectAll() {
        // A new empty list per call; only the 2 differs from CollectZero and CollectOne.
        val list = mutableListOf<String>()
        holder.sharedIndex.collect(ItemCollector(list, source, 2))
    }
}
