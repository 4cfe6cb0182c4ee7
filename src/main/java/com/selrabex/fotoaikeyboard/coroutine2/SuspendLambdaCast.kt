/*
 * Sets the receiver's scope before invoking the block, so the block already sees the new scope.
 */
package com.selrabex.fotoaikeyboard.coroutine2

import kotlinx.coroutines.CoroutineScope
internal suspend inline fun OwnerScope.invokeCastBlock(coroutineScope: CoroutineScope, type: suspend OwnerScope.() -> Unit) {
    scope = coroutineScope
    type.invoke(this@invokeCastBlock)
}
