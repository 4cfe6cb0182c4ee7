package com.selrabex.fotoaikeyboard.imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import com.selrabex.fotoaikeyboard.sizing.TargetSize

/** The options one load runs with, resolved from its request for the target size. */
class LoadOptions(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val size: TargetSize,
    val scale: Int,
    val allowInexactSize: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val diskCacheKey: String?,
    val headers: Map<String, String>,
    val tags: Map<Class<*>, Any>,
    val parameters: Map<String, Any?>,
    val memoryCachePolicy: Int,
    val diskCachePolicy: Int,
    val networkCachePolicy: Int
)
