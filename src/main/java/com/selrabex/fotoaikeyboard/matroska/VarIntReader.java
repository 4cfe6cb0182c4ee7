package com.selrabex.fotoaikeyboard.matroska;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Reads EBML variable-length integers: the count of leading zero bits in the first byte, plus one,
 * is the integer's length in bytes (1 to 8), and that first set bit marks the length.
 */
public final class VarIntReader {
    private final byte[] scratch = new byte[8];
    /** Length in bytes of the last integer read. */
    public int length;

    /**
     * Returns the value, -1 at the end of the input when allowEndOfInput is set, or -2 when the
     * length is invalid or longer than maximumAllowedLength.
     */
    public long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask,
                                   int maximumAllowedLength) throws IOException {
        if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
            return -1;
        }
        int first = scratch[0] & 0xFF;
        int size = 0;
        for (int i = 0; i < 8; i++) {
            if ((first & (0x80 >> i)) != 0) {
                size = i + 1;
                break;
            }
        }
        if (size == 0 || size > maximumAllowedLength) {
            return -2;
        }
        if (size > 1) {
            input.readFully(scratch, 1, size - 1);
        }
        long value = removeLengthMask ? first & ~(0x80 >> (size - 1)) : first;
        for (int i = 1; i < size; i++) {
            value = (value << 8) | (scratch[i] & 0xFF);
        }
        length = size;
        return value;
    }
}
