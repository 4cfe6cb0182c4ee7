/*
 * Holds one preset sticker pack's icon, name, description and event string, plus where tapping it
 * redirects.
 */
package com.selrabex.emoji.sticker.model

import androidx.annotation.Keep

@Keep
data class ItemPresetStickerPack(
    var iconRes: Int,
    var stickerPackName: String,
    var descriptionText: String,
    var eventString: String,
    var redirection: Redirection = Redirection()
) {
    @Keep
    data class Redirection(
        var id: String = "",
        var isInternalRedirection: Boolean = false,
        var internalExternalValue: String = ""
    )
}
