package com.selrabex.fotoaikeyboard.themereel2

import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper

/**
 * Checks the stored ad count of the theme against the activity's ad limit.
 *
 * If the limit is reached, the unlocked state is shown.
 * Otherwise the download state and the current progress are shown.
 */
internal suspend fun themeReelLoadCoroutine(
    activity: EKThemeReelActivity,
    themeData: ThemeResponse.Data,
) {
    // Only reads the stored count; nothing is recorded here.
    val adCount = KeyboardHelper.getRewardCount(activity, themeData.id.toString())

    // A count equal to the limit already shows as unlocked.
    if (adCount >= activity.themeAdsLimit) {
        activity.bottomSheet?.showUnlockState()
    } else {
        activity.bottomSheet?.showDownloadState()
        activity.bottomSheet?.updateUnlockProgress(adCount, activity.themeAdsLimit)
    }
}

/** The stored-count check above as the suspend block that EKThemeReelActivity launches. */
class ThemeReelLoadCoroutine(
    private val activity: EKThemeReelActivity,
    private val themeData: ThemeResponse.Data,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = themeReelLoadCoroutine(activity, themeData)
}
