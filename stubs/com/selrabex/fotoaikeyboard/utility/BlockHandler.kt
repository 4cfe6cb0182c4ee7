// Replacement for the Data Matrix Base 256 encodation of the barcode library (not part of its public API): the rest
// of the data as one length-prefixed field, each codeword randomized by its position (255-state algorithm).
package com.selrabex.fotoaikeyboard.utility

import com.selrabex.fotoaikeyboard.datamatrix.DataEncoder
import com.selrabex.fotoaikeyboard.encoding.EncoderContext

class BlockHandler(@JvmField val kind: Int) : DataEncoder {
    override fun encode(context: EncoderContext) {
        val end = context.message.length - context.skipAtEnd
        val data = context.message.substring(context.pos, end)
        val field = StringBuilder()
        if (data.length < 250) {
            field.append(data.length.toChar())
        } else {
            field.append((data.length / 250 + 249).toChar()).append((data.length % 250).toChar())
        }
        field.append(data)
        for (c in field) {
            val position = (context.codewords as StringBuilder).length + 1
            val value = c.code + 149 * position % 255 + 1
            context.writeCodeword((if (value <= 255) value else value - 256).toChar())
        }
        context.pos = end
    }
}
