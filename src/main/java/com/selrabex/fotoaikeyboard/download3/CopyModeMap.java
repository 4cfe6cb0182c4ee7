/*
 * Builds a lookup table once, when the class loads. The table is sized to the values of
 * EnumOrdinals.valuesOf(10) and maps seven of their ordinals to the case numbers 1 to 7.
 */
package com.selrabex.fotoaikeyboard.download3;

import com.selrabex.fotoaikeyboard.enums.EnumOrdinals;

public abstract class CopyModeMap {

    // Switch table from status ordinals to case numbers.
    public static final int[] modeMap;

    static {
        // Java zero-fills new arrays, so any ordinal not assigned below looks up as 0.
        int[] iArr = new int[EnumOrdinals.valuesOf(10).length];
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[5] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[6] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            // The ordinals are not in case order: ordinal 9 maps to 5, while ordinals 7 and 8 map
            // to 6 and 7.
            iArr[9] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[7] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[8] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        modeMap = iArr;
    }
}
