package com.selrabex.fotoaikeyboard.style

/** Compose's text alignment for its value: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign =
    androidx.compose.ui.text.style.TextAlign.values()[value - 1]
