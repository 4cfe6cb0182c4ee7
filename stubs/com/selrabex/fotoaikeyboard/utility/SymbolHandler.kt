// Replacement for the Data Matrix C40 encodation of the barcode library (not part of its public API): three
// characters of the basic set (space, digits, upper-case letters) pack into two codewords; anything else unlatches to ASCII.
package com.selrabex.fotoaikeyboard.utility

import com.selrabex.fotoaikeyboard.datamatrix.DataEncoder
import com.selrabex.fotoaikeyboard.encoding.EncoderContext

class SymbolHandler(@JvmField val kind: Int) : DataEncoder {
    override fun encode(context: EncoderContext) {
        val message = context.message
        val pos = context.pos
        if (message.length - context.skipAtEnd - pos >= 3) {
            val v1 = value(message[pos])
            val v2 = value(message[pos + 1])
            val v3 = value(message[pos + 2])
            if (v1 >= 0 && v2 >= 0 && v3 >= 0) {
                val packed = 1600 * v1 + 40 * v2 + v3 + 1
                context.writeCodeword((packed / 256).toChar())
                context.writeCodeword((packed % 256).toChar())
                context.pos += 3
                return
            }
        }
        context.writeCodeword('\u00fe')
        context.newEncoding = 0
    }

    private fun value(c: Char): Int = when (c) {
        ' ' -> 3
        in '0'..'9' -> c - '0' + 4
        in 'A'..'Z' -> c - 'A' + 14
        else -> -1
    }
}
