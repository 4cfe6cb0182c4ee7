package com.selrabex.fotoaikeyboard.themereel2

import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

// Counts the progress up to 90, slowing down once the threshold is passed.
class ThemeReelPoller(
    private val counterState: Ref.IntRef,
    private val threshold: Int,
    private val activity: EKThemeReelActivity
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(counterState: Ref.IntRef, threshold: Int, activity: EKThemeReelActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(counterState, threshold, activity)

    override suspend fun invoke(scope: CoroutineScope) = poll()

    suspend fun poll() {
        while (counterState.element < 90) {
            counterState.element++

            // This reads the shared counter when it runs, so it may show a later value than
            // this step's.
            // It runs as a child of this poller's job: an update still queued when the finished
            // download cancels the poller is dropped, so it cannot pull the bar back below 100.
            PurchaseSyncLauncher.mainScope.launch(coroutineContext.job, block = ProgressUpdateCoroutine(activity, counterState, null) as suspend CoroutineScope.() -> Unit)

            try {
                // Steps above the threshold take 100 ms and the rest 25 ms. With threshold 50
                // starting from 0, reaching 90 takes 50×25 + 40×100 = 5250 ms.
                val sleepInterval = if (threshold < counterState.element) 100L else 25L
                delay(sleepInterval)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
