/*
 * A Gson model for an image file URL and its NSFW score; either one is null when its key is
 * absent.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class TextToImage(
    @JsonFieldName("fileUrl")
    var fileUrl: String? = null,

    @JsonFieldName("nsfwScore")
    var nsfwScore: Double? = null
)
