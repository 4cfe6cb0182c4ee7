/*
 * Top-level functions compiled into the DrawScopeCalls class. They let Java code read a
 * DrawScope's size and draw a rounded rectangle through the scope.
 */
@file:JvmName("DrawScopeCalls")
package com.selrabex.fotoaikeyboard.drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

@JvmName("getSize")
fun getSize(s: DrawScope): Size = s.size

/**
 * Arguments are passed by position, so they must keep DrawScope.drawRoundRect's order: colour,
 * topLeft, size, corner radius, style, alpha, colour filter, blend mode.
 */
@JvmName("drawRoundRect")
fun drawRoundRect(s: DrawScope, color: Color, topLeft: Offset, size: Size, r: CornerRadius, style: DrawStyle, alpha: Float, cf: ColorFilter?, bm: BlendMode) =
    s.drawRoundRect(color, topLeft, size, r, style, alpha, cf, bm)
