package com.selrabex.fotoaikeyboard.diff

import java.util.concurrent.Executor

// The background executor shared by every list differ, created once under executorLock
object DifferConfig {
    @JvmField
    val executorLock = Any()

    @JvmField
    var diffExecutor: Executor? = null
}
