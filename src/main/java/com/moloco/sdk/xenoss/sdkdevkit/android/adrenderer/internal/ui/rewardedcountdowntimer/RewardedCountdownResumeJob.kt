/*
 * Exposes the timer's awaitResume suspension as a rewarded-countdown extension with no extra
 * logic.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import com.selrabex.fotoaikeyboard.progress.CountdownTimer

internal suspend fun CountdownTimer.resumeRewardedCountdown() {
    awaitResume()
}
