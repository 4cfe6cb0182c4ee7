/*
 * Models a usage quota parsed from JSON by Gson: an availability flag plus used and total counts,
 * each nullable.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class PromptGenerator(
    @JsonFieldName(value = "available")
    var available: Boolean? = null,
    @JsonFieldName(value = "used")
    var used: Int? = null,
    @JsonFieldName(value = "total")
    var total: Int? = null,
)
