/*
 * Wraps a theme-list reply as a status flag, a message and a list of CustomThemeData entries.
 */
package com.selrabex.common.utilities.base.di.customTheme

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * With every parameter defaulted, JSON-absent keys keep these defaults, but explicit JSON nulls
 * still yield null.
 */
@Keep
data class CustomThemeResponseModel(
    @JsonFieldName("status")
    var status: Boolean? = false,
    @JsonFieldName("message")
    var message: String? = null,
    @JsonFieldName("data")
    var data: List<CustomThemeData>? = emptyList()
)
