package com.selrabex.fotoaikeyboard.adcache;

import com.selrabex.fotoaikeyboard.adload.SignalType;

public abstract class SignalTypeSwitchMap {
    /**
     * Indexed by SignalType ordinal: ordinal 2 maps to 1, 1 to 2 and 0 to 3, and any other slot
     * stays 0. The array length follows SignalType.values().length. Each assignment is wrapped on
     * its own, so a NoSuchFieldError leaves only that entry at 0.
     */
    public static final int[] $SwitchMap$com$grow$fotoaikeyboard$adload$SignalType = new int[SignalType.values().length];

    static {
        try {
            $SwitchMap$com$grow$fotoaikeyboard$adload$SignalType[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grow$fotoaikeyboard$adload$SignalType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grow$fotoaikeyboard$adload$SignalType[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
