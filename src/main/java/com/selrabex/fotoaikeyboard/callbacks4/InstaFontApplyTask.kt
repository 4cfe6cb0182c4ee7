/*
 * Applies an insta font choice: saves its item type and id to the font store and sets the strap
 * flag. It then hands the callback a copy of the chosen font, or of the fallback when none was
 * chosen, marked active.
 */
package com.selrabex.fotoaikeyboard.callbacks4

import com.facebook.appevents.ResourceUtils
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.result.FontResult
import com.selrabex.fotoaikeyboard.instafont.FontDataStore
import com.selrabex.fotoaikeyboard.instafont.InstaFontViewModel as FontRequest
import com.selrabex.fotoaikeyboard.keyboardpanel.FontLoadCallback
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class InstaFontApplyTask(
    private val host: FontRequest,
    private val font: ItemInstaFont?,
    private val callback: FontLoadCallback,
    private val fallback: ItemInstaFont,
) : () -> Unit {

    override fun invoke() {
        // With a null font both saves store the text "null", because toString on a null receiver
        // yields that string.
        FontDataStore.saveItemType(host.context, font?.itemType.toString())
        FontDataStore.saveFancyFontId(host.context, font?._id.toString())
        PreferenceStore.put(true, ResourceUtils.getString(R.string.show_instafont_strap, host.context))
        if (font != null) {
            // Both branches pass a copy rather than the original item, so the caller's font object
            // keeps its own isActive value.
            callback.invoke(FontResult(font.copy(isSelected = true)))
        } else {
            callback.invoke(FontResult(fallback.copy(isSelected = true)))
        }
    }
}

// isActive is the font's on flag; the apply marks its copy with it
private fun ItemInstaFont.copy(isSelected: Boolean) = copy(isActive = isSelected)
