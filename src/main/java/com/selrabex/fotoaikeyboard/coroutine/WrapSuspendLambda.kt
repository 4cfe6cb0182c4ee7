/*
 * Wraps the item in an ItemEmission before emitting it, unlike ForwardSuspendLambda, which emits
 * it bare.
 */
package com.selrabex.fotoaikeyboard.coroutine

import com.selrabex.fotoaikeyboard.collect.FlowHolder
import com.selrabex.fotoaikeyboard.collect.FlowItem
import com.selrabex.fotoaikeyboard.collect.ItemEmission

suspend fun WrapSuspendLambda(source: FlowHolder, item: FlowItem) {
    source.emit(ItemEmission(item))
}
