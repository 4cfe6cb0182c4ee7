// Replacement for the Data Matrix encodation interface of the barcode library (not part of its public API).
package com.selrabex.fotoaikeyboard.datamatrix

import com.selrabex.fotoaikeyboard.encoding.EncoderContext

interface DataEncoder {
    // Writes the codewords of the next characters, or sets newEncoding to switch the encodation
    fun encode(context: EncoderContext)
}
