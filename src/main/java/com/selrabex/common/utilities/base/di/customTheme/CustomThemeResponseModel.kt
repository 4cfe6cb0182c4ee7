package com.selrabex.common.utilities.base.di.customTheme

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.json.JsonFieldName

/**
 * Defaults give a failed, empty response, but explicit JSON nulls can still override them.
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
