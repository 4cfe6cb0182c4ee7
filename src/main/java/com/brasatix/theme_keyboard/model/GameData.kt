/*
 * Wraps a response whose data array becomes gameList; only gameList has a default, so status and
 * message must be given.
 */
package com.brasatix.theme_keyboard.model

import com.google.gson.annotations.SerializedName

data class GameData(
    @SerializedName("data")
    var gameList: List<GameProperties> = ArrayList(),
    @SerializedName("status")
    var status: Boolean?,
    @SerializedName("message")
    var message: String?
)
