package com.selrabex.fotoaikeyboard.graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** A decoded bitmap as Compose draws it. */
class BitmapImage(val bitmap: Bitmap) : ImageBitmap by bitmap.asImageBitmap()
