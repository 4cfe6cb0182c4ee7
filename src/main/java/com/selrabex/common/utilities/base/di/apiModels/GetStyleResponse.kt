/*
 * Holds one page of Style items decoded by Gson, plus status, message and the current, per-page
 * and total page counts.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * Keep stops the shrinker from removing this class, which Gson builds by reflection.
 */
@Keep
data class GetStyleResponse(
    @field:JsonFieldName("status")
    var status: Boolean? = null,
    @field:JsonFieldName("message")
    var message: String? = null,
    @field:JsonFieldName("data")
    var data: ArrayList<Style> = arrayListOf(),
    @field:JsonFieldName("currentPage")
    var currentPage: Int? = null,
    @field:JsonFieldName("perPage")
    var perPage: Int? = null,
    @field:JsonFieldName("totalPage")
    var totalPage: Int? = null
)
