/*
 * Builds Compose padding values and size modifiers from plain Float dp counts for Java callers.
 * Insets and PaddingDp also take a mask whose bits 1, 2, 4 and 8 zero the start, top, end and
 * bottom sides.
 */
package com.selrabex.fotoaikeyboard.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A set bit zeroes its side. For example, mask 5 (1+4) with 8 given for every side yields 0, 8, 0
 * and 8 dp.
 */
private fun d(v: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) 0.dp else v.dp

class PaddingValuesImpl(s: Float, t: Float, e: Float, b: Float) : PaddingValues by PaddingValues(s.dp, t.dp, e.dp, b.dp)
class EdgePadding(s: Float, t: Float, e: Float, b: Float) : PaddingValues by PaddingValues(s.dp, t.dp, e.dp, b.dp)
class Insets(s: Float, t: Float, e: Float, b: Float, m: Int) :
    PaddingValues by PaddingValues(d(s, m, 1), d(t, m, 2), d(e, m, 4), d(b, m, 8))
class PaddingDp(s: Float, t: Float, e: Float, b: Float, m: Int) :
    PaddingValues by PaddingValues(d(s, m, 1), d(t, m, 2), d(e, m, 4), d(b, m, 8))

object ModifierKt {
    /**
     * Each value is read as a dp count, so 48f gives 48.dp.
     */
    @JvmStatic fun size(m: Modifier, v: Float) = m.size(v.dp)
    @JvmStatic fun widthIn(m: Modifier, min: Float) = m.widthIn(min = min.dp)
    @JvmStatic fun defaultMinSize(m: Modifier, minHeight: Float) = m.defaultMinSize(minHeight = minHeight.dp)
}

object SizeModifiers {
    @JvmStatic fun fillMaxSize(m: Modifier) = m.fillMaxSize()
    @JvmStatic fun toFontWeight(m: Modifier) = m.fillMaxSize()
}

object FillModifiers {
    @JvmStatic fun fillMaxSize(m: Modifier) = m.fillMaxSize()
}
/**
 * Takes Dp values as they are, whereas the classes above convert Float counts.
 */
class PaddingSpec(s: Dp, t: Dp, e: Dp, b: Dp) : PaddingValues by PaddingValues(s, t, e, b)
/**
 * Data class equality compares all four sides.
 */
data class PaddingValuesData(val left: Int, val top: Int, val right: Int, val bottom: Int)
