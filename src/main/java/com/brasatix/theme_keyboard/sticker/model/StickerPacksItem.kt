/*
 * Describes one sticker pack with publisher and policy details, a tray image file, a total size, a
 * whitelist flag and a list of stickers whose entries may be null.
 */
package com.brasatix.theme_keyboard.sticker.model

data class StickerPacksItem(

	val licenseAgreementWebsite: String,

	val identifier: String,

	val publisherWebsite: String,

	val totalSize: Int,

	val name: String,

	val publisher: String,

	val stickers: List<StickersItem?>,

	val publisherEmail: String,

	val isWhitelisted: Boolean,

	val trayImageFile: String,

	val privacyPolicyWebsite: String
)
