/*
 * Gson model for one theme-details color entry.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * The _id key maps to id; absent keys keep these defaults.
 */
@Keep
data class ThemeDetailsColorResponse(
    @JsonFieldName("_id")
    var id: String? = "",
    @JsonFieldName("name")
    var name: String? = "",
    @JsonFieldName("isActive")
    var isActive: Boolean? = false
)
