package com.selrabex.fotoaikeyboard.helpers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selrabex.fotoaikeyboard.ads2.AdManager
import com.selrabex.fotoaikeyboard.callback4.StateListener
import com.selrabex.fotoaikeyboard.paywall.BaseService
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils
import com.selrabex.fotoaikeyboard.wallpaper2.GenerateClickAction
import com.selrabex.fotoaikeyboard.wallpaper2.GenerateClickLambda
import com.selrabex.fotoaikeyboard.wallpaper2.TextToImageFragment
import com.selrabex.fotoaikeyboard.wallpaper2.TransformImageFragment
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/** The premium dialog's listener for an AI image screen (text-to-image or transform); styleMode: a style, else a size. */
class ActivityHolder(
    val styleMode: Boolean,
    val activity: FragmentActivity,
    val fragment: Fragment
) : StateListener {
    /** Watch ad: the screen's reward ad; once rewarded the style or size unlocks, otherwise it stays locked. */
    override fun onStart() {
        val unlock: Function0<*> = if (fragment is TextToImageFragment) GenerateClickAction(fragment, if (styleMode) 3 else 2)
            else GenerateClickLambda(fragment as TransformImageFragment, if (styleMode) 3 else 2)
        AdManager.showRewardAd(
            activity, { result: Int ->
                when (result) {
                    1 -> unlock.invoke()
                    3 -> AppUtils.showToast(R.string.error_network_connection, activity)
                    else -> AppUtils.showToast(R.string.reward_failed_message, activity)
                }
            }, activity.getString(R.string.screen_wall_create), "gen", true,
            RemoteConfigUtils.fetchAdsControl().controller.wallpaperScreen.premiumItemRewardEnable
        )
    }

    /** Unlock all: the paywall, through the screen's launcher that takes its outcome. */
    override fun onStop() {
        if (fragment is TextToImageFragment) GenerateClickAction(fragment, 0).invoke()
        else BaseService.startWithRegistration(activity, (fragment as TransformImageFragment).resultLauncher, R.string.trans_img)
    }
}
