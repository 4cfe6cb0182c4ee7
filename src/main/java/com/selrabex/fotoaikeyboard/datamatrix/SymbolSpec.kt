package com.selrabex.fotoaikeyboard.datamatrix

import com.google.zxing.datamatrix.encoder.SymbolInfo
import com.google.zxing.datamatrix.encoder.SymbolShapeHint

// A Data Matrix symbol size as the encoder reads it, on ZXing's symbol table
class SymbolSpec(private val info: SymbolInfo) {
    val dataCapacity: Int get() = info.dataCapacity
    val errorCodewords: Int get() = info.errorCodewords

    // Error codewords of each interleaved block (all blocks of a symbol have the same count)
    val blockErrorCodewords: Int get() = info.getErrorLengthForInterleavedBlock(1)

    // Data modules of one region, without its finder and timing borders
    val regionWidth: Int get() = info.matrixWidth
    val regionHeight: Int get() = info.matrixHeight

    fun blockCount(): Int = info.interleavedBlockCount

    fun blockDataLength(index: Int): Int = info.getDataLengthForInterleavedBlock(index)

    fun horizontalRegions(): Int = info.symbolDataWidth / info.matrixWidth

    fun verticalRegions(): Int = info.symbolDataHeight / info.matrixHeight

    companion object {
        // The smallest symbol of the shape that holds dataCodewords codewords
        @JvmStatic
        fun lookup(dataCodewords: Int, shape: SymbolShapeHint?): SymbolSpec =
            SymbolSpec(SymbolInfo.lookup(dataCodewords, shape ?: SymbolShapeHint.FORCE_NONE))
    }
}
