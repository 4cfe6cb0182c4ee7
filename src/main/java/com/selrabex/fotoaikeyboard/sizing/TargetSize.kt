package com.selrabex.fotoaikeyboard.sizing

/** The size an image is loaded for. */
data class TargetSize(val width: SizeDimension, val height: SizeDimension)
