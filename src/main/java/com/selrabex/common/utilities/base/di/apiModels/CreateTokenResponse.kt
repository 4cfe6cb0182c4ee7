/*
 * Gson maps the JSON keys status, message and token onto these nullable fields, and any key
 * missing from the response leaves its field null.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class CreateTokenResponse(
    @JsonFieldName("status")
    var status: Boolean? = null,
    @JsonFieldName("message")
    var message: String? = null,
    @JsonFieldName("token")
    var token: String? = null
)
