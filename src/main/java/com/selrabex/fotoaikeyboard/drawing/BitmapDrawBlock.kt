/*
 * A draw callback that reads the scope's size on every call, so the image follows any resize of
 * the canvas.
 */
package com.selrabex.fotoaikeyboard.drawing

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

// Draws the whole image stretched over the canvas.
class BitmapDrawBlock(@JvmField val image: ImageBitmap, @JvmField val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The size is rounded to whole pixels, so 100.6 x 49.4 becomes 101 x 49.
        scope.drawImage(
            image,
            dstSize = IntSize(scope.size.width.roundToInt(), scope.size.height.roundToInt())
        )
    }
}
