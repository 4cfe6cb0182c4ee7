/*
 * Gson model for a user-limit check reply: status and message default to null, data to a new Data.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class CheckUserLimitResponse(
    @JsonFieldName("status")
    var status: Boolean? = null,
    @JsonFieldName("message")
    var message: String? = null,
    @JsonFieldName("data")
    var data: Data? = Data()
)
