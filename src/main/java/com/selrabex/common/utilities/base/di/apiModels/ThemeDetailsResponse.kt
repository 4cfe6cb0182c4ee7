/*
 * Envelope for the theme details call: status, message and entry list.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * data defaults to null, not empty, when omitted.
 */
@Keep
data class ThemeDetailsResponse(
    @JsonFieldName("status")
    var status: Boolean? = false,
    @JsonFieldName("message")
    var message: String? = "",
    @JsonFieldName("data")
    var data: List<ThemeDetailsDataResponse>? = null
)
