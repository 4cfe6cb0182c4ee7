// Stand-in for kotlinx.coroutines' non-public on-start flow, which the copied paging cache in api2.AiImageGenerator
// names: runs the action on each collector before the upstream's values, on the public onStart.
package com.selrabex.fotoaikeyboard.sharing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

@Suppress("UNCHECKED_CAST")
class EachFlow(upstream: Flow<Any?>, action: Function2<FlowCollector<Any?>, Continuation<Unit>, Any?>) :
    Flow<Any?> by upstream.onStart(action as suspend FlowCollector<Any?>.() -> Unit)
