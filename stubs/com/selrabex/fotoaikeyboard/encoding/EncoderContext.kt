// Replacement for the Data Matrix encoder state of the barcode library (not part of its public API): the message,
// the read position, the codewords written so far and the symbol size that holds them.
package com.selrabex.fotoaikeyboard.encoding

import com.google.zxing.datamatrix.encoder.SymbolShapeHint
import com.selrabex.fotoaikeyboard.datamatrix.SymbolSpec

class EncoderContext {
    @JvmField var message: String = ""
    @JvmField var shape: SymbolShapeHint? = null
    @JvmField var codewords: Any? = null
    @JvmField var newEncoding: Int = -1
    @JvmField var skipAtEnd: Int = 0
    @JvmField var pos: Int = 0
    @JvmField var symbolInfo: Any? = null

    fun hasMoreCharacters(): Boolean = pos < message.length - skipAtEnd

    fun getCurrentChar(): Int = message[pos].code

    fun writeCodeword(c: Char) {
        (codewords as StringBuilder).append(c)
    }

    // Keeps the chosen symbol while it holds len codewords, else takes the smallest one that does
    fun updateSymbolInfo(len: Int) {
        val current = symbolInfo as SymbolSpec?
        if (current == null || len > current.dataCapacity) {
            symbolInfo = SymbolSpec.lookup(len, shape)
        }
    }
}
