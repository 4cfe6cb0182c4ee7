/*
 * Fills a lookup table once at class load, sized from ProgressState.values(9). Each assignment
 * sits in its own try block, so a NoSuchFieldError leaves only that slot at its default 0 instead
 * of failing the whole initializer.
 */
package com.selrabex.fotoaikeyboard.util2;

import com.selrabex.fotoaikeyboard.state.ProgressState;

public abstract class CaseMapping {
    // Maps each of the nine state ordinals to the case number used in switches.
    public static final int[] ORDINAL_TO_CASE;

    static {
        int[] mapping = new int[ProgressState.values(9).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 6 maps to 3, so ordinals 2 to 5 shift up to 4 to 7 rather than following
            // index order.
            mapping[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        ORDINAL_TO_CASE = mapping;
    }
}
