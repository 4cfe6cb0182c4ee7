package com.selrabex.fotoaikeyboard.wav

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput

/** A RIFF chunk header: its id and the size of its payload. */
class ChunkHeader(val id: Int, val size: Long) {
    companion object {
        /** Reads the 8 header bytes at the peek position without consuming them. */
        @JvmStatic
        fun peek(input: ExtractorInput, scratch: ParsableByteArray): ChunkHeader {
            input.peekFully(scratch.data, 0, 8)
            scratch.setPosition(0)
            return ChunkHeader(scratch.readInt(), scratch.readLittleEndianUnsignedInt())
        }
    }
}
