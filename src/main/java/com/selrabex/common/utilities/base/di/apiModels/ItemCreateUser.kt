/*
 * Holds a user-creation reply decoded by Gson: status, message, premium flag and user id.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep their defaults.
 */
@Keep
data class ItemCreateUser(
    @field:JsonFieldName("status")
    val status: Boolean = false,
    @field:JsonFieldName("message")
    val message: String = "",
    @field:JsonFieldName("isPremium")
    val isPremium: Boolean = false,
    @field:JsonFieldName("userId")
    val userId: String = "",

    )
