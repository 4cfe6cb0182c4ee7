/*
 * Holds one GIF's image URL, which stays null until it is set.
 */
package com.brasatix.theme_keyboard.model

import androidx.annotation.Keep

@Keep
data class ItemStoreGif(
    var imageUrl: String? = null
)
