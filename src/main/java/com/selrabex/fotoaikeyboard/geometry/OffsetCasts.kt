/*
 * Unchecked casts to Offset or IntOffset for Java code; a value of another type throws
 * ClassCastException.
 */
@file:JvmName("OffsetCasts")
package com.selrabex.fotoaikeyboard.geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset

@JvmName("offset")
fun offset(o: Any): Offset = o as Offset

@JvmName("intOffset")
fun intOffset(o: Any): IntOffset = o as IntOffset
