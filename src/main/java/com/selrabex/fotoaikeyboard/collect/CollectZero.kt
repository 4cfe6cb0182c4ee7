/*
 * Feeds holder's sharedIndex into an ItemCollector built with the number 0, the shared source and
 * a new list.
 */
package com.selrabex.fotoaikeyboard.collect

import androidx.compose.runtime.MutableState

class CollectZero(
    private val holder: FlowHolder,
    private val source: MutableState<Any?>
) {
    suspend fun collectAll() {
        // A new list for each call, so repeated calls never share collected strings.
        val list = mutableListOf<String>()
        holder.sharedIndex.collect(ItemCollector(list, source, 0))
    }
}
