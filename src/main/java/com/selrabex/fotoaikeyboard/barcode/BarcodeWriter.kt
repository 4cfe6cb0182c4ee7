package com.selrabex.fotoaikeyboard.barcode

import com.selrabex.fotoaikeyboard.bitmatrix.PixelMatrix
import java.util.EnumMap

/** Draws [contents] as a barcode of the given format number, with the encode hints of [hints]. */
interface BarcodeWriter {
    fun encodeDataMatrix(contents: String, format: Int, hints: EnumMap<*, *>): PixelMatrix
}
