/*
 * Converts between android.graphics.Rect and an immutable four-edge value; toRect returns a new
 * Rect on each call.
 */
package com.selrabex.fotoaikeyboard.windowbounds

import android.graphics.Rect

/** A window's edges in pixels. */
class BoundsRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    fun toRect(): Rect = Rect(left, top, right, bottom)
}
