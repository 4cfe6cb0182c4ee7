/*
 * Gson model for one theme-details category entry.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * JSON _id fills id; a null JSON value overrides the default.
 */
@Keep
data class ThemeDetailsCategoryResponse(
    @JsonFieldName("_id")
    var id: String? = "",
    @JsonFieldName("name")
    var name: String? = "",
    @JsonFieldName("isActive")
    var isActive: Boolean? = false
)
