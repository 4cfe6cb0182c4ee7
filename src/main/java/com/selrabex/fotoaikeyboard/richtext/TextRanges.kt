package com.selrabex.fotoaikeyboard.richtext

import androidx.compose.ui.text.TextRange

/** Shared text ranges; [EMPTY] is the collapsed range at offset 0. */
object TextRanges {
    val EMPTY: TextRange = TextRange.Zero
}
