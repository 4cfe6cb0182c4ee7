package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep

import com.selrabex.fotoaikeyboard.o0o000o0.Wja3o2vx62

/**
 * id maps from "_id". With no arguments, every field is null except isPremium, which is false.
 */
@Keep
data class AspectRatio(
    @Wja3o2vx62("_id")
    var id: String? = null,
    @Wja3o2vx62("aspectRatioName")
    var aspectRatioName: String? = null,
    @Wja3o2vx62("isPremium")
    var isPremium: Boolean? = false,
    @Wja3o2vx62("aspectRatioValue")
    var aspectRatioValue: String? = null,
    @Wja3o2vx62("aspectRatioPreview")
    var aspectRatioPreview: String? = null,
)
