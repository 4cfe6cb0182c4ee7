/*
 * Holds one category record read from JSON through Gson, with each property bound to its JSON key
 * by SerializedName.
 */
package com.brasatix.theme_keyboard.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key _id fills id while the key id fills apiId; every field, counts and flags included,
 * is a nullable String defaulting to empty.
 */
data class Category(
    @SerializedName("_id")
    var id: String? = "",
    @SerializedName("id")
    var apiId : String? = "",
    @SerializedName("name")
    var name : String? = "",
    @SerializedName("tab")
    var tab : String? = "",
    @SerializedName("app_tag")
    var appTag : String? = "",
    @SerializedName("totalApp")
    var totalApp : String? = "",
    @SerializedName("totalAppHome")
    var totalAppHome : String? = "",
    @SerializedName("isTop")
    var isTop : String? = "",
    @SerializedName("isActive")
    var isActive : String? = "",
    @SerializedName("userid")
    var userid : String? = "",
    @SerializedName("is_infinite_scroll")
    var is_infinite_scroll : String? = ""
)
