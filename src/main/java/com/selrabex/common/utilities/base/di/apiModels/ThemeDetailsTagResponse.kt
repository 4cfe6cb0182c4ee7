/*
 * Gson model for one theme-details tag entry.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * JSON _id fills id; missing keys keep the defaults below.
 */
@Keep
data class ThemeDetailsTagResponse(
    @JsonFieldName("_id")
    var id: String? = "",
    @JsonFieldName("name")
    var name: String? = "",
    @JsonFieldName("isActive")
    var isActive: Boolean? = false
)
