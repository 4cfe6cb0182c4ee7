/*
 * Holds two store link strings and a list of sticker packs whose entries may be null.
 */
package com.brasatix.theme_keyboard.sticker.model

import androidx.annotation.Keep

@Keep
data class StickerJsonModel(

	val iosAppStoreLink: String,

	val stickerPacks: List<StickerPacksItem?>,

	val androidPlayStoreLink: String
)
