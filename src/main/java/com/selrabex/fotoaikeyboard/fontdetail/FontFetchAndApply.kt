package com.selrabex.fotoaikeyboard.fontdetail

import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the font status for the activity's font and applies it on the main thread.
suspend fun fontFetchAndApply(file: EKInstaFontDetailActivity) {
    // The status fetch runs on the caller's dispatcher; only the unlocked update is switched to
    // the main thread.
    val intLabels = KeyboardHelper.fetchFontStatus(file, file.fontName)
    withContext(Dispatchers.Main) {
        fontDetailUnlockedUpdater(intLabels, file)
    }
}
