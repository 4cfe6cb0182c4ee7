/*
 * Wraps a status flag, a messages string and a list of AspectRatio items, which Gson maps from the
 * JSON key named on each field.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class GetAspectRatio(
    @field:JsonFieldName("status") var status: Boolean? = null,
    @field:JsonFieldName("messages") var messages: String? = null,
    @field:JsonFieldName("data") var data: ArrayList<AspectRatio> = arrayListOf()
)
