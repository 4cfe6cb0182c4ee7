package com.selrabex.fotoaikeyboard.collect

import com.selrabex.fotoaikeyboard.callbacks.MutableValueHolder

class CollectOne(
    private val holder: FlowHolder,
    private val source: MutableValueHolder
) {
    suspend fun collectAll() {
        // A new empty list per call; only the 1 differs from CollectZero and CollectTwo.
        val list = mutableListOf<String>()
        holder.sharedIndex.collect(ItemCollector(list, source, 1))
    }
}
