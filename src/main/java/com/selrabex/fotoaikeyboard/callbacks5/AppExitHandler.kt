package com.selrabex.fotoaikeyboard.callbacks5

import com.selrabex.emojikeyboard.activity.AppExitActivity
import com.selrabex.fotoaikeyboard.ads2.AdManager
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * Handles the app exit flow: after a 1.5-second delay, shows the exit screen ad
 * unless the activity is already finishing or destroyed.
 */
suspend fun AppExitActivity.handleAppExit() {
    CoroutineLauncher.delay(1500L)
    // The activity can close during the 1.5-second wait, so the ad is shown only while it is still
    // alive.
    if (!isFinishing && !isDestroyed) {
        AdManager.instance.showInterstitialAd(
            this,
            LambdaDispatcher(this, 0) as (Int) -> Unit,
            resources.getString(R.string.screen_exit),
            "homeExit",
            true, false
        )
    }
}
