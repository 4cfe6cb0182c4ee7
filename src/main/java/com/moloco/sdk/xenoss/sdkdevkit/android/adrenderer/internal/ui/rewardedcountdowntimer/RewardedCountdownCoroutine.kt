/*
 * Sets the timer to a start value, then either animates it linearly down to zero or, when disabled
 * or nothing remains, suspends in awaitResume instead.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import androidx.compose.runtime.MutableState
import com.selrabex.fotoaikeyboard.predict.ComposeUtils
import com.selrabex.fotoaikeyboard.progress.CountdownTimer
import androidx.compose.animation.core.Easing
import java.util.concurrent.CancellationException

internal suspend fun CountdownTimer.runRewardedCountdown(
    startValue: Float,
    duration: Int,
    isEnabled: MutableState<Boolean>,
) {
    snapTo(startValue)
    if (isEnabled.value && remaining.toFloat() > 0) {
        try {
            // The duration is multiplied by 1000 before it is passed on, so a duration of 5
            // becomes 5000; if the animation is cancelled, the function returns normally.
            animateTo(
                targetValue = 0f,
                animationSpec = ComposeUtils.tweenSpec(1000 * duration, 2, androidx.compose.animation.core.LinearEasing),
            )
        } catch (e: CancellationException) {
            // Cancellation ends the countdown without rethrowing
        }
    } else {
        awaitResume()
    }
}
