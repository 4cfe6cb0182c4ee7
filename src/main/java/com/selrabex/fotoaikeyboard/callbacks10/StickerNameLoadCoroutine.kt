/*
 * Reads the saved reward count for the current sticker. It hands the count to DownloadStateUpdater
 * on the main dispatcher.
 */
package com.selrabex.fotoaikeyboard.callbacks10

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StickerNameLoadCoroutine(activity: EKStickerPreviewActivity) {
    // Uses the same lookup as StickerInitCoroutine, but the result feeds a different updater.
    val downloadCount = KeyboardHelper.getRewardCount(activity, activity.stickerName)
    CoroutineLauncher.withContext(Dispatchers.Main, DownloadStateUpdater(downloadCount, activity, null))

}
