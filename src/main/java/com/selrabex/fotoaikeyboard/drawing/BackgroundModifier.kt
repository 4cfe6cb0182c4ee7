package com.selrabex.fotoaikeyboard.drawing

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.selrabex.fotoaikeyboard.graphics.ColorValue

// Fills the shape behind the content with the colour (a packed Compose colour).
class BackgroundModifier(color: ColorValue, shape: Shape) :
    Modifier by Modifier.background(Color(color.value.toULong()), shape)
