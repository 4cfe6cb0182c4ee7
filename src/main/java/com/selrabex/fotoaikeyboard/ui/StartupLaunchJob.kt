/*
 * Waits one second, then on the IO dispatcher invokes a SuspendInvokeCoroutine built from the
 * callback, passing the block's coroutine scope.
 */
package com.selrabex.fotoaikeyboard.ui

import com.selrabex.fotoaikeyboard.callbacks5.AppExitCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StartupLaunchJob (
    private val scope: AppExitCallback
) {
    suspend operator fun invoke() {
        // 1 second delay
        delay(1000)
        withContext(
            context = Dispatchers.IO,
            block = { SuspendInvokeCoroutine(scope, null).invoke(this, null) }
        )
    }
}
