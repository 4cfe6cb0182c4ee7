// Replacement for Compose's non-public platform typeface interface (default and generic-family typefaces by weight
// and style).
package com.selrabex.fotoaikeyboard.utility

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

interface TypefaceFactory {
    fun resolveTypeface(fontWeight: FontWeight, fontStyle: Int): Typeface

    fun createTypeface(name: GenericFontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface
}
