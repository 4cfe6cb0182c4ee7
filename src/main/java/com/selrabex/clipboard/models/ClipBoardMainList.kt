/*
 * Gson model grouping a mutable list of clipboard items under an id and a nullable flag.
 */
package com.selrabex.clipboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class ClipBoardMainList(
    @JsonFieldName("id") val id: Int = 0,
    @JsonFieldName("flag") var flag: Int? = 0,
    @JsonFieldName("clipList") var clipList: ArrayList<ClipboardItem> = ArrayList()
)
