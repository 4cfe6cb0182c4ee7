// Stand-in for androidx.collection's scatter-set constants, beside the SlotSet stand-in, which the copied
// Compose snapshot code in callbacks.SwitchCallback reads: the capacity a new set starts with.
package com.selrabex.fotoaikeyboard.scatter;

public final class SlotSets {
    public static final int BASE_VALUE = 6;

    private SlotSets() {
    }
}
