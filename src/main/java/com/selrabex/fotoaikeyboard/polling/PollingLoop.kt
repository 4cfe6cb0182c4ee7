/*
 * Moves a shared counter up to 90, one step per pass. After each step it launches
 * ProgressUpdateCoroutine on PurchaseSyncLauncher.mainScope with the same counter, then waits.
 * Launched updates are not awaited, so only the delay sets the loop's pace.
 */
package com.selrabex.fotoaikeyboard.polling

import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PollingLoop(private val state: Ref.IntRef, private val threshold: Int, private val scope: DialogProfileThemeBinding) : suspend (CoroutineScope) -> Unit {

    /**
     * The continuation is accepted and dropped.
     */
    constructor(state: Ref.IntRef, threshold: Int, scope: DialogProfileThemeBinding, continuation: kotlin.coroutines.Continuation<*>?) : this(state, threshold, scope)

    override suspend fun invoke(coroutineScope: CoroutineScope) = run()

    suspend fun run() {
        // From 0 with threshold 60, steps 1 to 60 wait 25 ms and steps 61 to 90 wait 100 ms, about
        // 4.5 s in all.
        while (state.element < 90) {
            state.element++
            PurchaseSyncLauncher.mainScope.launch(block = ProgressUpdateCoroutine(scope, state, null) as suspend CoroutineScope.() -> Unit)
            try {
                delay(if (threshold < state.element) 100L else 25L)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
