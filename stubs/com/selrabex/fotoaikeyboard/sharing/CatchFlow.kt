// Stand-in for kotlinx.coroutines' non-public on-completion flow, which the copied paging cache in
// api2.AiImageGenerator names: runs the action with the cause (null when it ended normally) once the upstream ends,
// on the public onCompletion.
package com.selrabex.fotoaikeyboard.sharing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

@Suppress("UNCHECKED_CAST")
class CatchFlow(upstream: Flow<Any?>, action: Function3<FlowCollector<Any?>, Throwable?, Continuation<Unit>, Any?>) :
    Flow<Any?> by upstream.onCompletion(action as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
