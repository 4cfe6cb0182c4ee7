package com.brasatix.theme_keyboard.sticker.model

/**
 * The string form prints position under the label B, not its property name.
 */
data class StickersItem(

	val position: Int,

	val imageFileName: String
) {
	// Keeps the original field label in the string form
	override fun toString(): String = "StickersItem(B=$position, imageFileName=$imageFileName)"
}
