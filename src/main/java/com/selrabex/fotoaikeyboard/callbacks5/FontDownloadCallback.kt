package com.selrabex.fotoaikeyboard.callbacks5

import android.content.Context
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.core.ResultUtils
import com.selrabex.fotoaikeyboard.instafont.InsertFontCoroutine
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager
import com.selrabex.fotoaikeyboard.instafont.ResultWrapperLambda
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * Receives a font download's Result (boxed as ResultUtils): a downloaded font is stored like a font that came with its data
 * and then handed to callback; a failure clears downloadJob, says so, and is handed on.
 */
class FontDownloadCallback(
    private val manager: InstaFontManager,
    private val context: Context,
    private val showToast: Boolean,
    private val callback: (Any?) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val outcome = (result as ResultUtils).value
        val font = outcome as? ItemInstaFont
        if (font == null) {
            manager.downloadJob = null
            InstaFontManager.showMessage(context, context.getString(R.string.download_failed), showToast)
            callback(ResultUtils(ResultUtils.createFailure(ResultUtils.exceptionOrNull(outcome) ?: NullPointerException("font"))))
        } else {
            CoroutineLauncher.launch(manager, block = InsertFontCoroutine(ResultWrapperLambda(manager, callback, font, 1), manager, font, null))
        }
    }
}
