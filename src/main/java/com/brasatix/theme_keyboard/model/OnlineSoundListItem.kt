/*
 * One downloadable sound entry, with a preview link and an mp3 link.
 */
package com.brasatix.theme_keyboard.model

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so every value comes from the constructor or the deserializer; the
 * isPremium key fills is_premium.
 */
data class OnlineSoundListItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("preview")
    val preview: String,
    @SerializedName("mp3file")
    var mp3file: String,
    @SerializedName("isPremium")
    var is_premium: Boolean
)
