/*
 * Reads the stored reward count for the activity's current sticker. It passes that count to
 * DownloadButtonUpdater on the main dispatcher.
 */
package com.selrabex.fotoaikeyboard.callbacks10

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StickerInitCoroutine(activity: EKStickerPreviewActivity) {
    // The read runs on the caller's dispatcher, and only the button update moves to Main.
    val dwn_cnt = KeyboardHelper.getRewardCount(activity, activity.stickerName)
    CoroutineLauncher.withContext(Dispatchers.Main, DownloadButtonUpdater(dwn_cnt, activity, null))
}
