package com.selrabex.fotoaikeyboard.flow2

import com.selrabex.fotoaikeyboard.core.AdContext
import com.selrabex.fotoaikeyboard.oO0o0O0.OooOO0o
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CollectWithIndex(val source: AdContext) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val counter = Ref.IntRef()
        // Starting at Int.MIN_VALUE lets the first value with any higher index pass.
        counter.element = Int.MIN_VALUE

        // indexed values reach the collector only when newer than the last one sent
        OooOO0o(source.sourceFlow, FlowLambda(2, null), 4).collect(IndexedCollector(0, counter, collector))
    }
}
