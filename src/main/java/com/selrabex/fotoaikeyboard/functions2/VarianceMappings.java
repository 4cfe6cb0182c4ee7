/*
 * Lookup table that turns a KVariance constant into a small switch number.
 */
package com.selrabex.fotoaikeyboard.functions2;

import kotlin.reflect.KVariance;

/** Switch numbers of KVariance: 1 invariant, 2 in, 3 out. */
public final class VarianceMappings {
    /**
     * The table is indexed by ordinal, so the mapping follows each constant even if the enum's
     * order changes.
     */
    public static final int[] $SwitchMap$kotlin$reflect$KVariance = new int[KVariance.values().length];

    static {
        $SwitchMap$kotlin$reflect$KVariance[KVariance.INVARIANT.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.IN.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$KVariance[KVariance.OUT.ordinal()] = 3;
    }

    private VarianceMappings() {
    }
}
