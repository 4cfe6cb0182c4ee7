/*
 * Pairs a prompt text with its identifier, which Gson reads from the JSON key _id.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class Prompt (
    @field:JsonFieldName("_id")
    var Id: String? = null,
    @field:JsonFieldName("prompt")
    var prompt: String? = null)
