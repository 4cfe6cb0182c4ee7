// Stand-in for Compose foundation's non-public placeInBox (Box's measure policy), under the shrunk name that the copied
// placement lambda (coroutine.AdInfoLambda kind 1) calls: places the child where the box's alignment puts it. The child's
// own BoxScope.align is Compose's internal parent data, which this does not read.
package com.selrabex.fotoaikeyboard.OooOoo

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

object OooO0oO {
    @JvmStatic
    fun Wja3o2vx62(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        measurable: Measurable,
        layoutDirection: LayoutDirection,
        boxWidth: Int,
        boxHeight: Int,
        alignment: Alignment
    ) {
        val position = alignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection)
        with(scope) { placeable.place(position) }
    }
}
