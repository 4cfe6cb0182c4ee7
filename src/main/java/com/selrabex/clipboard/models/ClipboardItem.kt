/*
 * Gson model for one clipboard entry; flag and content must be passed to the constructor, and
 * timestamp defaults to the creation time in milliseconds.
 */
package com.selrabex.clipboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class ClipboardItem(
    @JsonFieldName("id") val id: Int = 0,
    @JsonFieldName("flag") var flag: Int,
    @JsonFieldName("content") val content: String,
    @JsonFieldName("timestamp") val timestamp: Long = System.currentTimeMillis(),
    @JsonFieldName("checkEditClick") var checkEditClick: Boolean = false
)
