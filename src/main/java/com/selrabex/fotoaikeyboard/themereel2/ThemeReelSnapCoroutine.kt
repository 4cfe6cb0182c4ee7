package com.selrabex.fotoaikeyboard.themereel2

import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper

/**
 * Stores the ad count for the theme, then updates the bottom sheet:
 *   - If the count has reached the activity's ad limit, the unlocked state is shown.
 *   - Otherwise the download state and the progress towards the limit are shown.
 */
internal suspend fun themeReelSnapCoroutine(
    activity: EKThemeReelActivity,
    themeData: ThemeResponse.Data,
    currentAdCount: Int,
) {
    // Stored before the check, so the saved count always matches what the sheet then shows.
    KeyboardHelper.recordRewardAdWatch(activity, themeData.id.toString(), currentAdCount)

    // Equal counts unlock: with a limit of 3, the third ad unlocks the theme.
    if (currentAdCount >= activity.themeAdsLimit) {
        activity.bottomSheet?.showUnlockState()
    } else {
        activity.bottomSheet?.showDownloadState()
        activity.bottomSheet?.updateUnlockProgress(currentAdCount, activity.themeAdsLimit)
    }
}
