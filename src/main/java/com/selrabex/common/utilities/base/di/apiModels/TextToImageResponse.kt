/*
 * An envelope holding a status flag, a message and a TextToImage under the "data" key; data starts
 * as an empty TextToImage, not null.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class TextToImageResponse(

    @JsonFieldName("status")
    var status: Boolean? = null,

    @JsonFieldName("message")
    var message: String? = null,

    @JsonFieldName("data")
    var data: TextToImage? = TextToImage()
)
