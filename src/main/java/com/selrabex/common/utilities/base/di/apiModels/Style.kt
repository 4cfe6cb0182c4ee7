/*
 * Maps one style entry from JSON through Gson; every field defaults to null, so a missing key
 * leaves null and callers must check each value.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class Style(
    @JsonFieldName("_id")
    var id: String? = null,
    @JsonFieldName("styleName")
    var styleName: String? = null,
    @JsonFieldName("style")
    var style: String? = null,
    @JsonFieldName("stylePreview")
    var stylePreview: String? = null,
    @JsonFieldName("isActive")
    var isActive: Boolean? = null,
    @JsonFieldName("isPremium")
    var isPremium: Boolean? = null
)
