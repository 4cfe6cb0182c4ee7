/*
 * Models a reply that carries only a status flag and a message, both nullable, with false and
 * empty-text defaults.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class FeedbackResponse(
    @JsonFieldName("status")
    var status: Boolean? = false,

    @JsonFieldName("message")
    var message: String? = ""

)
