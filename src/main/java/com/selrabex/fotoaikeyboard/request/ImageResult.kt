package com.selrabex.fotoaikeyboard.request

import android.graphics.drawable.Drawable
import com.selrabex.fotoaikeyboard.imagecache.CacheKey

/** A finished image load: the image, where it came from and the cache keys it is stored under. */
class ImageResult(
    @JvmField val image: Drawable,
    @JvmField val request: ImageRequest,
    @JvmField val dataSource: Int,
    @JvmField val memoryCacheKey: CacheKey?,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean,
)
