/*
 * Search tag response, with all tags, most used tags, and a status and message.
 */
package com.brasatix.theme_keyboard.model

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to empty, but status and message have no default, so there is no constructor
 * without arguments.
 */
data class SearchTagModel(
    @SerializedName("tag_list") var objTagList: ArrayList<String> = ArrayList(),
    @SerializedName("most_userhit_tag") var mostUsedTags: ArrayList<String> = ArrayList(),
    @SerializedName("status") var status: String,
    @SerializedName("message") var message: String
)
