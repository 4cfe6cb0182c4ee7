/*
 * Fetches the status count for the activity's font, then passes it to the locked-state updater on
 * the main dispatcher.
 */
package com.selrabex.fotoaikeyboard.fontdetail

import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fontFetchAndApplyAlt(file: EKInstaFontDetailActivity) {
    val intLabels = KeyboardHelper.fetchFontStatus(file, file.fontName)
    withContext(Dispatchers.Main) {
        fontDetailLockedUpdater(intLabels, file)
    }
}
