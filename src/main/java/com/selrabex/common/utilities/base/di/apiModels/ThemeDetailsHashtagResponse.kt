/*
 * Gson model for one theme-details hashtag entry.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * isActive is nullable, so callers must treat null apart from false.
 */
@Keep
data class ThemeDetailsHashtagResponse(
    @JsonFieldName("_id")
    var id: String? = "",
    @JsonFieldName("name")
    var name: String? = "",
    @JsonFieldName("isActive")
    var isActive: Boolean? = false
)
