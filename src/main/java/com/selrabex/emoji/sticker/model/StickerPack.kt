/*
 * Holds one sticker pack's files, type, position and nested packs, with tab-icon settings; every
 * field has a default, so it can be built with no arguments.
 */
package com.selrabex.emoji.sticker.model

import androidx.annotation.Keep
import java.io.File

@Keep
data class StickerPack(
    val stickerId: Int = -1,
    val packId: String = "",
    var stickerName: String? = "",
    var stickerList: List<File>? = mutableListOf(),
    var stickerPosition: Int = 0,
    var stickerType: String = "",
    var stickerPackList: List<StickerPack> = mutableListOf(),
    var isEmojiStyleSticker: Boolean = false,
    var tabProperties: TabProperties = TabProperties(),
) {
    /**
     * Both flags start false and the icon resource starts at 0.
     */
    @Keep
    data class TabProperties(
        var useCustomTabIcon: Boolean = false,
        var customTabIconRes: Int = 0,
        var wantsToApplyTint: Boolean = false,
    )
}
