package com.selrabex.fotoaikeyboard.coroutine2

import com.selrabex.fotoaikeyboard.callbacks11.OooOo00

internal suspend inline fun OwnerScope.invokeCastBlock(coroutineScope: OooOo00, type: suspend OwnerScope.() -> Unit) {
    // Assigned before invoking, so the block reads the new scope.
    scope = coroutineScope
    type.invoke(this@invokeCastBlock)
}
