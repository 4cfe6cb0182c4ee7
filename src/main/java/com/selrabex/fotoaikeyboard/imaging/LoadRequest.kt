package com.selrabex.fotoaikeyboard.imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * An image request as the loader reads it. Cache policies are ints (1 enabled, 2 read only,
 * 3 write only, 4 disabled); precision is 0 exact, 1 inexact, 2 automatic.
 */
class LoadRequest(
    val context: Context,
    val bitmapConfig: Bitmap.Config,
    val allowHardware: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val scale: Int,
    val precision: Int,
    val hasExplicitSize: Boolean,
    val headers: Map<String, String>,
    val tags: Map<Class<*>, Any>,
    val parameters: Map<String, Any?>,
    val memoryCachePolicy: Int,
    val diskCachePolicy: Int,
    val networkCachePolicy: Int,
    val defaults: Defaults
) {
    /** The drawables shown when the request fails, or when its data is null. */
    class Defaults(val error: Drawable?, val fallback: Drawable?)
}
