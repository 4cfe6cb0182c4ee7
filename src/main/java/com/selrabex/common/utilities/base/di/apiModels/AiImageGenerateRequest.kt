/*
 * Carries the immutable parameters of one image generation request, including quality and
 * image-to-image flags.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep

@Keep
data class AiImageGenerateRequest(
    val prompt: String,
    val style:String,
    val aspectRatio: String,
    val isHighQuality: Boolean,
    val isImageToImage: Boolean
)
