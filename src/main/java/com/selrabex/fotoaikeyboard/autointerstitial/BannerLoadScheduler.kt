/*
 * Waits delayMillis, then launches ClearBannerJob on PurchaseSyncLauncher.mainScope with the scope
 * function and delegate.
 */
package com.selrabex.fotoaikeyboard.autointerstitial

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BannerLoadScheduler(
    private val delayMillis: Long,
    private val scope: () -> Unit,
    private val delegate: AutoIntState
) {
    suspend fun run() {
        // Cancelling the calling coroutine during this wait means no job is launched.
        delay(delayMillis)
        CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, block = ClearBannerJob(scope, delegate, null))
    }
}
