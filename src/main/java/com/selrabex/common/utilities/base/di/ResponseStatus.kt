package com.selrabex.common.utilities.base.di

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
/**
 * Api response carrying only a message and a status flag.
 */
@Keep
data class ResponseStatus(
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Boolean
)
