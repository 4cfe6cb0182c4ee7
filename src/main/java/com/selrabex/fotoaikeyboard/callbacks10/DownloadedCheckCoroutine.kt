/*
 * Checks whether a sticker file already exists under the app's sticker "Downloaded" folder and
 * stores the answer on the preview activity. It then runs StickerPreviewCoroutine on the main
 * dispatcher.
 */
package com.selrabex.fotoaikeyboard.callbacks10

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.facebook.appevents.ResourceUtils
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity
import com.selrabex.fotoaikeyboard.util7.AppUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DownloadedCheckCoroutine(activity: EKStickerPreviewActivity, fileName: String) {
    // The sticker counts as downloaded when its file already exists in the download folder
    activity.stickerDownloaded = if (fileName.isEmpty()) false else {
        // The path is the app files subpath for the sticker directory string plus "/Downloaded/"
        // and the file name.
        File(
            AppUtils.getAppFilesSubPath(
                activity,
                ResourceUtils.getString(R.string.directory_sticker, activity) + "/Downloaded/" + fileName
            )
        ).exists()
    }

    // stickerDownloaded is set before this main-thread step, so StickerPreviewCoroutine sees the
    // new value.
    CoroutineLauncher.withContext(Dispatchers.Main, StickerPreviewCoroutine(activity, null))

}
