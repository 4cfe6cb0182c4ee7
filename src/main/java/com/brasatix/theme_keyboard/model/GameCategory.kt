/*
 * Wraps a response whose status flag and message sit beside a data array of Category records.
 */
package com.brasatix.theme_keyboard.model

import com.google.gson.annotations.SerializedName

data class GameCategory(
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("data")
    var categoryList: ArrayList<Category>? = ArrayList()
)
