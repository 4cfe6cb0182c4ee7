/*
 * One category record, where every field is a nullable string that defaults to empty.
 */
package com.brasatix.theme_keyboard.model

import com.google.gson.annotations.SerializedName

/**
 * The _id key fills id and the JSON id key fills apiId, while the priority value lands in userid.
 */
data class WCategory(
    @SerializedName("_id")
    var id: String? = "",

    @SerializedName("id")
    var apiId: String? = "",

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("isActive")
    var isActive: String? = "",

    @SerializedName("priority")
    var userid: String? = ""
)
