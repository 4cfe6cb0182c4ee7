/*
 * Compares the fetched status count for the activity's font with its required count. Enough shows
 * dialog task 3 on the UI thread, but only while the activity is alive and has a current font. Too
 * few hands the count to the activity as a SwitchAction. The class wraps this as a coroutine
 * block.
 */
package com.selrabex.fotoaikeyboard.fontdetail

import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity
import com.selrabex.fotoaikeyboard.clipboard.SwitchAction
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper
import com.selrabex.fotoaikeyboard.ui.AppUtils

suspend fun fontAvailabilityCheckCoroutine(file: EKInstaFontDetailActivity) {
    val availableLabels = KeyboardHelper.fetchFontStatus(file, file.fontName)
    when {
        // An equal count counts as enough, so 3 of 3 required takes this branch.
        availableLabels >= file.requiredFontCount -> {
            if (AppUtils.isActivityAlive(file) && file.currentFont != null) {
                file.runOnUiThread(ShowDialogTask(file, 3))
            }
        }
        else -> {
            file.handleAction(SwitchAction(availableLabels, file, 2))
        }
    }
}

/** The function above as the coroutine block FontDetailHandler launches (the continuation argument is unused). */
class FontAvailabilityCheckCoroutine(
    private val file: EKInstaFontDetailActivity,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fontAvailabilityCheckCoroutine(file)
}
