/*
 * Wraps an API reply as a status flag, a message and a PromptGenerate payload.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * The data field defaults to an empty PromptGenerate instance rather than null.
 */
@Keep
data class PromptGeneratorResponse(
    @JsonFieldName(value = "status")
    var status: Boolean? = null,
    @JsonFieldName(value = "message")
    var message: String? = null,
    @JsonFieldName(value = "data")
    var data: PromptGenerate? = PromptGenerate(),
)
