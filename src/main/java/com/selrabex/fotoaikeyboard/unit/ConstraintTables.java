package com.selrabex.fotoaikeyboard.unit;

/**
 * Packed constraints: where the height fields start, by the two low width-size bits
 * (0: 16 width bits, 1: 18, 2: 15, 3: 13), after those two bits.
 */
public final class ConstraintTables {
    public static final int[] OFFSETS = {18, 20, 17, 15};

    private ConstraintTables() {
    }
}
