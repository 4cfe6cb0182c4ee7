package com.selrabex.fotoaikeyboard.windowmetrics

import android.graphics.Rect
import androidx.core.view.WindowInsetsCompat
import com.selrabex.fotoaikeyboard.windowbounds.BoundsRect

/** A window's bounds and the insets that apply to it. */
class WindowMetricsResult(val bounds: Rect, val insets: WindowInsetsCompat) {
    constructor(bounds: BoundsRect, insets: WindowInsetsCompat) : this(bounds.toRect(), insets)
}
