/*
 * Builds a table sized to HintPlacement.values() that maps indexes 0, 1 and 2 to 1, 2 and 3.
 */
package com.selrabex.fotoaikeyboard.flow2;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$com$grow$fotoaikeyboard$flow2$HintPlacement;

    static {
        // Entries past index 2 stay 0. HintPlacement needs at least three constants, or the store
        // at index 2 throws.
        int[] map = new int[HintPlacement.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$grow$fotoaikeyboard$flow2$HintPlacement = map;
    }
}
