/*
 * Holds the url and uuid Gson reads from an image upload response.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * Both fields stay null when their keys are missing.
 */
@Keep
data class UploadImage(
    @JsonFieldName("url")
    var url: String? = null,
    @JsonFieldName("uuid")
    var uuid: String? = null
)
