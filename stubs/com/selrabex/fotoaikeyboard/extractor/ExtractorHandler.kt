// Replacement for the Data Matrix ASCII encodation of the barcode library (not part of its public API).
package com.selrabex.fotoaikeyboard.extractor

import com.selrabex.fotoaikeyboard.datamatrix.DataEncoder
import com.selrabex.fotoaikeyboard.encoding.EncoderContext
import com.selrabex.fotoaikeyboard.highlevel.HighLevelEncoding

class ExtractorHandler(@JvmField val kind: Int) : DataEncoder {
    override fun encode(context: EncoderContext) {
        val message = context.message
        val pos = context.pos
        val end = message.length - context.skipAtEnd
        // Two digits pack into one codeword 130..229
        if (pos + 1 < end && message[pos].isAsciiDigit() && message[pos + 1].isAsciiDigit()) {
            context.writeCodeword(((message[pos] - '0') * 10 + (message[pos + 1] - '0') + 130).toChar())
            context.pos += 2
            return
        }
        val mode = HighLevelEncoding.lookAheadTest(message, pos, 0)
        if (mode != 0) {
            // Latch codewords of C40, Text, X12, EDIFACT and Base 256
            context.writeCodeword(charArrayOf('\u00e6', '\u00ef', '\u00ee', '\u00f0', '\u00e7')[mode - 1])
            context.newEncoding = mode
            return
        }
        val c = context.getCurrentChar()
        if (c > 127) {
            // Upper shift
            context.writeCodeword('\u00eb')
            context.writeCodeword((c - 128 + 1).toChar())
        } else {
            context.writeCodeword((c + 1).toChar())
        }
        context.pos++
    }

    private fun Char.isAsciiDigit() = this in '0'..'9'
}
