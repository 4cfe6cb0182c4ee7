/*
 * Builds a lookup table once, at class load, sized to the entry count of EnumValues.values(10). A
 * switch can then branch on small dense case numbers instead of entry ordinals.
 */
package com.selrabex.fotoaikeyboard.gallery;

import com.selrabex.fotoaikeyboard.creative.EnumValues;

public abstract class KeyCodeMap {

    // Maps entry ordinals to the case numbers used by switch statements.
    public static final int[] keyCodes;

    static {
        int[] iArr = new int[EnumValues.values(10).length];
        // Each store has its own try, so a failure on one entry does not stop the rest. Ordinals
        // not assigned below keep 0, which matches no case.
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
        keyCodes = iArr;
    }

}
