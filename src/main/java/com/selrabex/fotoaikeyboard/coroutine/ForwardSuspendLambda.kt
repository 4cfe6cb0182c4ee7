/*
 * Passes the item unchanged to source.emit, suspending while that call runs.
 */
package com.selrabex.fotoaikeyboard.coroutine

import com.selrabex.fotoaikeyboard.collect.FlowHolder
import com.selrabex.fotoaikeyboard.collect.FlowItem

suspend fun ForwardSuspendLambda(source: FlowHolder, item: FlowItem) {
    source.emit(item)
}
