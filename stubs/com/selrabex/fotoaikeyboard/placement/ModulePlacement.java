// Small working replacement for the Data Matrix (ECC200) module placement that ZXing keeps non-public, which the copied
// writer in utility.MiscHelper drives: each codeword's eight bits go into the module grid in the standard shape.
package com.selrabex.fotoaikeyboard.placement;

import java.util.Arrays;

public final class ModulePlacement {
    public final CharSequence codewords;
    public final int columns;
    public final int rows;
    /** One byte a module, row by row: -1 while unset, then 0 or 1. */
    public final byte[] bits;

    public ModulePlacement(CharSequence codewords, int columns, int rows) {
        this.codewords = codewords;
        this.columns = columns;
        this.rows = rows;
        this.bits = new byte[columns * rows];
        Arrays.fill(bits, (byte) -1);
    }

    /** Sets the module at row, col to bit (1 = most significant) of codeword pos; places outside the grid wrap around. */
    public void placeModule(int row, int col, int pos, int bit) {
        if (row < 0) {
            row += rows;
            col += 4 - ((rows + 4) % 8);
        }
        if (col < 0) {
            col += columns;
            row += 4 - ((columns + 4) % 8);
        }
        int value = codewords.charAt(pos) & (1 << (8 - bit));
        bits[row * columns + col] = (byte) (value != 0 ? 1 : 0);
    }

    /** Places codeword pos in the standard shape whose last module is at row, col. */
    public void placeCodeword(int row, int col, int pos) {
        placeModule(row - 2, col - 2, pos, 1);
        placeModule(row - 2, col - 1, pos, 2);
        placeModule(row - 1, col - 2, pos, 3);
        placeModule(row - 1, col - 1, pos, 4);
        placeModule(row - 1, col, pos, 5);
        placeModule(row, col - 2, pos, 6);
        placeModule(row, col - 1, pos, 7);
        placeModule(row, col, pos, 8);
    }
}
