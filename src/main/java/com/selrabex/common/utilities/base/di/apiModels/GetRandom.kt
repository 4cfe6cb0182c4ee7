/*
 * Wraps a status flag, a message and one Prompt, which Gson maps from the named JSON keys; data
 * defaults to a new Prompt, not null.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class GetRandom(
    @field:JsonFieldName("status") var status: Boolean? = null,
    @field:JsonFieldName("message") var message: String? = null,
    @field:JsonFieldName("data") var data: Prompt? = Prompt()
)
