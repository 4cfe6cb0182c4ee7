package com.selrabex.fotoaikeyboard.themereel2

import com.facebook.appevents.ResourceUtils
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity
import com.selrabex.fotoaikeyboard.adapter.CatalogAction
import com.selrabex.fotoaikeyboard.ads2.AdManager
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils
import kotlinx.coroutines.launch
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelAction as ThemeReelCallback

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * If the theme's ad limit is already reached, loads the theme in the background;
 * otherwise shows the reward ad and loads the native ad of the theme detail screen.
 */
internal suspend fun themeDetailAdCoroutine(
    activity: EKThemeReelActivity,
    data: ThemeResponse.Data,
) {
    val adCount = KeyboardHelper.getRewardCount(activity, data.id.toString())
    // Themes already at the limit skip both ads and load straight away.
    if (adCount >= activity.themeAdsLimit) {
        val themeId = data.id.toString()
        val themeCallback = ThemeReelCallback(activity, data, 0)
        // Loading runs on the IO scope, so this function returns without waiting for the theme.
        PurchaseSyncLauncher.ioScope.launch {
            loadThemeCoroutine(activity, themeId, themeCallback)
        }
        return
    }
    val catalogAction = CatalogAction(adCount, activity, data, 8)
    // Both ad calls read this one fetch, so their enabled flags come from the same config.
    val adsModel = RemoteConfigUtils.fetchAdsControl()
    // Reward ad
    AdManager.showRewardAd(
        activity,
        MenuClickDispatcher(13, activity, catalogAction),
        ResourceUtils.getString(R.string.activity_theme_detail, activity),
        "thm_dtl",
        true,
        adsModel.controller.themeScreen.rewardEnabled
    )
    // Runs after the reward ad call on every path below the limit, even when the reward flag is
    // off.
    AdManager.loadAdByTypeWithDefaults(
        activity,
        ResourceUtils.getString(R.string.activity_theme_detail, activity),
        "gen",
        adsModel.type.mediumScreenType,
        false,
        adsModel.controller.themeScreen.nativeBannerEnabled
    )
}

// Reads the stored theme, then hands back to the callback on the main scope.
private fun loadThemeCoroutine(activity: EKThemeReelActivity, themeId: String, callback: ThemeReelCallback) {
    LoadThemeCoroutine(activity, themeId, callback, null).invokeSuspend(Unit)
}
