// Replacement for the Data Matrix Text (kind 0) and X12 (kind 1) encodations of the barcode library (not part of
// its public API): three characters of the basic set pack into two codewords; anything else unlatches to ASCII.
package com.selrabex.fotoaikeyboard.datamatrix

import com.selrabex.fotoaikeyboard.encoding.EncoderContext

class TextDataEncoder(@JvmField val kind: Int) : DataEncoder {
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

    // The basic set: space, digits and lower-case (Text) or upper-case letters (X12, with CR, '*' and '>')
    private fun value(c: Char): Int = when {
        c == ' ' -> 3
        c in '0'..'9' -> c - '0' + 4
        kind == 0 && c in 'a'..'z' -> c - 'a' + 14
        kind == 1 && c in 'A'..'Z' -> c - 'A' + 14
        kind == 1 && c == '\r' -> 0
        kind == 1 && c == '*' -> 1
        kind == 1 && c == '>' -> 2
        else -> -1
    }
}
