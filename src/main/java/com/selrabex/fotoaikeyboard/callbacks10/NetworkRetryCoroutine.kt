/*
 * Records a reward ad watch with count dwn_cnt for the current sticker and refreshes the download
 * button. Once dwn_cnt reaches requiredRewardCount, it also starts the download.
 */
package com.selrabex.fotoaikeyboard.callbacks10

import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper
import com.selrabex.fotoaikeyboard.toast.ToastHelper
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

suspend fun NetworkRetryCoroutine(dwn_cnt: Int, activity: EKStickerPreviewActivity) {
    val fileName = activity.stickerName
    KeyboardHelper.recordRewardAdWatch(activity, fileName, dwn_cnt)
    // For example, dwn_cnt 3 with requiredRewardCount 3 takes this branch, while 2 only refreshes
    // the button.
    if (dwn_cnt >= activity.requiredRewardCount) {
        activity.updateDownloadButton()
        // The download starts only when OyIbF7L6XB.OooOoOO(activity) returns true. Otherwise the
        // network-connection error toast is shown.
        if (OyIbF7L6XB.OooOoOO(activity))
            activity.downloadSticker()
        else
            ToastHelper.showToastRes(R.string.error_network_connection, activity)
    } else {
        activity.updateDownloadButton()
    }

}
