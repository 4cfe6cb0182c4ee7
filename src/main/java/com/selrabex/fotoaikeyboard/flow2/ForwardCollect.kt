/*
 * Numbers every upstream value and passes it, wrapped as an IndexedValue, to a ContextCollector
 * built from the source.
 */
package com.selrabex.fotoaikeyboard.flow2

import com.selrabex.fotoaikeyboard.collectors.ContextCollector
import com.selrabex.fotoaikeyboard.core.AdContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ForwardCollect(val flow: Flow<Any?>, val source: AdContext) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector = ContextCollector(source, 2)
        // A new IntRef starts at zero, so the first value gets index 0.
        val counter = Ref.IntRef()
        // every upstream value is numbered before it is handed on
        flow.collect(IndexedCollector(collector, counter))
    }
}
