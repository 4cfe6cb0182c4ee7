/*
 * Plain static functions let Java code reach DrawScope members that Kotlin calls on a receiver:
 * reading the size, converting dp, making a stroke and drawing an arc.
 */
@file:JvmName("CanvasScope")
package com.selrabex.fotoaikeyboard.canvas

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

@JvmName("getSize")
fun getSize(s: DrawScope): Size = s.size

/**
 * Uses the scope's density, so 4.dp at density 2.5 gives 10f.
 */
@JvmName("toPx")
fun toPx(s: DrawScope, d: Dp): Float = with(s) { d.toPx() }

@JvmName("stroke")
fun stroke(width: Float, cap: StrokeCap): Stroke = Stroke(width = width, cap = cap)

/**
 * useCenter is false, so only the curved edge is drawn, from the scope's origin.
 */
@JvmName("drawArc")
fun drawArc(s: DrawScope, color: Color, startAngle: Float, sweepAngle: Float, size: Size, style: DrawStyle) =
    s.drawArc(color, startAngle, sweepAngle, false, size = size, style = style)
