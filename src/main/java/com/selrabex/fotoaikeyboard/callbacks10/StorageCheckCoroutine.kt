/*
 * Chooses what a download request does for the current sticker. If enough reward ads were watched,
 * it downloads at once. If free storage is below 100, it shows a storage-full toast and stops.
 * Otherwise it shows a reward ad with a MenuClickDispatcher that wraps a SwitchAction built from
 * the current count.
 */
package com.selrabex.fotoaikeyboard.callbacks10

import com.facebook.appevents.ResourceUtils
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity
import com.selrabex.fotoaikeyboard.ads2.AdManager
import com.selrabex.fotoaikeyboard.clipboard.SwitchAction
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher
import com.selrabex.fotoaikeyboard.toast.ToastHelper
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

suspend fun StorageCheckCoroutine(activity: EKStickerPreviewActivity) {
    val downloadCount = KeyboardHelper.getRewardCount(activity, activity.stickerName)
    val maxDownloads = activity.requiredRewardCount

    // Enough reward ads watched: download right away
    if (downloadCount >= maxDownloads) {
        activity.downloadSticker()
        return
    }

    // This check comes after the reward check. With count 2 of 2, the download starts even if free
    // space is 50. With count 1 of 2 and free space 50, only the toast appears and no ad is
    // offered.
    if (AppUtils.getFreeStorageSpace() < 100) {
        ToastHelper.showToastMessage(activity, ResourceUtils.getString(R.string.storage_full_msg, activity))
        return
    }

    val switchAction=SwitchAction(downloadCount, activity, 5)
    // The last argument of showRewardAd is the sticker-screen reward flag from the remotely
    // fetched ads-control model.
    val adsControlModel = RemoteConfigUtils.fetchAdsControl()
    AdManager.showRewardAd(
        activity,
        MenuClickDispatcher(24,activity, switchAction),
        ResourceUtils.getString(R.string.activity_sticker_detail, activity),
        "stkr_dtl",
        true,
        adsControlModel.controller.stickerScreen.rewardEnabled
    )
}
