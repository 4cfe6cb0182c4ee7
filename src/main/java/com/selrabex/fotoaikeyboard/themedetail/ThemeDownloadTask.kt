/*
 * Reports a theme download to the server with the shared map as parameters when a network is
 * available. The response is discarded, failures are only logged with the start time, and the map
 * is emptied afterwards.
 */
package com.selrabex.fotoaikeyboard.themedetail

import android.content.Context
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.ui.AppUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class ThemeDownloadTask(private val context: Context, private val viewModel: StickerDetailViewModel, private val cache: HashMap<String, Any>) {
    suspend fun run() {
        val system = System.nanoTime()
        // Without a network there is nothing to send
        val result = runCatching {
            if (!AppUtils.isNetworkAvailable(context)) null else viewModel.handle.updateProThemeDownload(cache as Map<String, String>)
        }
        val e = result.exceptionOrNull()
        // Any throwable, cancellation included, is only logged; run always returns normally.
        if (e != null) {
            EventLogger.logError(context, R.string.api_update_theme_download, system, e)
        }
        // The map is cleared whether the call succeeded, failed or was skipped.
        cache.clear()
    }
}
