/*
 * Each step raises the shared counter and launches a ProgressUpdateJob on
 * PurchaseSyncLauncher.mainScope, passing it the same counter object rather than a copy of its
 * value.
 */
package com.selrabex.fotoaikeyboard.loading

import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import com.selrabex.fotoaikeyboard.progress2.ProgressUpdateJob
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Counts the shared progress up to 90, slowing down once it passes the threshold.
suspend fun animateProgress(state: Ref.IntRef, threshold: Int, scope: DialogProfileThemeBinding) {
        while (true) {
            val num = state.element
            if (num >= 90) {
                break
            }
            state.element++
            PurchaseSyncLauncher.mainScope.launch(block = ProgressUpdateJob(scope, state, null) as suspend CoroutineScope.() -> Unit)
            // Cancellation is rethrown so the loop ends with its coroutine; any other delay
            // failure is only logged, and counting continues.
            try {
                // With threshold 60, values 1 through 60 wait 25 ms and values 61 through 90 wait
                // 100 ms.
                delay(if (threshold < state.element) 100L else 25L)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
