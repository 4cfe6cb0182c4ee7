// Stand-in for kotlinx.coroutines' non-public block flow, which the copied paging cache in api2.AiImageGenerator
// names: a cold flow that runs its block for each collector, on the public flow builder.
package com.selrabex.fotoaikeyboard.sharing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

@Suppress("UNCHECKED_CAST")
class WrappedFlow(block: Function2<FlowCollector<Any?>, Continuation<Unit>, Any?>) :
    Flow<Any?> by flow(block as suspend FlowCollector<Any?>.() -> Unit)
