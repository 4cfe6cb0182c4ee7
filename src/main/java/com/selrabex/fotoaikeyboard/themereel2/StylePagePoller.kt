/*
 * Advances one key's progress by one per step until it reaches 90, storing each value in the
 * adapter's map and posting a UI update on the main scope.
 */
package com.selrabex.fotoaikeyboard.themereel2

import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Counts the progress for one key up to 90 and records it in the adapter's map.
class StylePagePoller(
    private val counterState: Ref.IntRef,
    private val pages: ProThemeDetailAdapter,
    private val key: String,
    private val limit: Int
) {
    suspend fun poll() {
        while (counterState.element < 90) {
            counterState.element++
            pages.downloadProgress[key] = counterState.element

            PurchaseSyncLauncher.mainScope.launch {
                pages.updateProgress(key, counterState)
            }

            // With limit 60, counts 1 to 60 wait 25 ms each and counts 61 to 90 wait 100 ms.
            val sleepInterval = if (limit < counterState.element) 100L else 25L
            delay(sleepInterval)
        }
    }
}
