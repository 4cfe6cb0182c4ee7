/*
 * Holds one aspect ratio option read by Gson from JSON keys such as _id. Every property has a
 * default, so Kotlin adds a no-arg constructor and missing keys keep null or false.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
@Keep
data class AspectRatio(
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("aspectRatioName")
    var aspectRatioName: String? = null,
    @SerializedName("isPremium")
    var isPremium: Boolean? = false,
    @SerializedName("aspectRatioValue")
    var aspectRatioValue: String? = null,
    @SerializedName("aspectRatioPreview")
    var aspectRatioPreview: String? = null,
)
