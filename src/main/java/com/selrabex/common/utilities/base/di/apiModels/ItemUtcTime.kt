/*
 * Gson model for a response with a status flag, a message and a nested time payload; every field
 * has a default, so absent JSON keys keep them.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class ItemUtcTime(
    @JsonFieldName("status") val status: Boolean = false,
    @JsonFieldName("message") val message: String = "",
    @JsonFieldName("data") val data: Data = Data()
) {
    /**
     * Both values stay strings; expiredWithInSec falls back to "60" when the key is missing and is
     * not parsed into a number here.
     */
    @Keep
    data class Data(
        @JsonFieldName("time") val time: String = "",
        @JsonFieldName("expiredWithInSec") val expiredWithInSec: String = "60",
    )
}
