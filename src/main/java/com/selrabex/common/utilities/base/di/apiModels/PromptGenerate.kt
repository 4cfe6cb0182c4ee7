/*
 * Carries one fileUrl string from JSON, left null when the response omits that key.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class PromptGenerate (
    @field:JsonFieldName("fileUrl")
    var fileUrl: String? = null)
