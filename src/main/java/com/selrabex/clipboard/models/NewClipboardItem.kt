/*
 * Gson model for a titled clipboard entry; unlike ClipboardItem, title and content default to
 * empty strings, so flag is the only required constructor argument.
 */
package com.selrabex.clipboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class NewClipboardItem(
    @JsonFieldName("id") val id: Int = 0,
    @JsonFieldName("flag") var flag: Int,
    @JsonFieldName("title") var title: String = "",
    @JsonFieldName("content") val content: String = "",
    @JsonFieldName("timestamp") val timestamp: Long = System.currentTimeMillis(),
    @JsonFieldName("checkEditClick") var checkEditClick: Boolean = false
)
