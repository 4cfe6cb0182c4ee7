// Stand-in for two size rules that Coil 2 keeps internal: whether a request accepts a bitmap of
// inexact size, and a target side in pixels. Built on Coil's public ImageRequest and Dimension.
package com.selrabex.fotoaikeyboard.scaling

import android.widget.ImageView
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Precision
import coil.size.Scale
import coil.size.ViewSizeResolver
import coil.size.pxOrElse
import coil.target.ViewTarget

object ScalePolicy {
    /**
     * True when the request takes a bitmap that only nears its size. AUTOMATIC allows it when the
     * request set no size and no view gives one (the display size is used), or when one ImageView
     * both shows the image and gives the size, since the view scales the image anyway.
     */
    @JvmStatic
    fun isScaleUp(request: ImageRequest): Boolean = when (request.precision) {
        Precision.EXACT -> false
        Precision.INEXACT -> true
        Precision.AUTOMATIC -> {
            val target = request.target
            val resolver = request.sizeResolver
            (request.defined.sizeResolver == null && resolver !is ViewSizeResolver<*>) ||
                (target is ViewTarget<*> && resolver is ViewSizeResolver<*> &&
                    target.view is ImageView && target.view === resolver.view)
        }
    }

    /** A side's pixel count; an undefined side is no bound: the smallest int to fill, the largest to fit. */
    @JvmStatic
    fun toPx(dimension: Dimension, scale: Scale): Int =
        dimension.pxOrElse { if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE }
}
