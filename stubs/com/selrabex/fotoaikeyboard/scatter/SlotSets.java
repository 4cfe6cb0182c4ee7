// Stand-in for androidx.collection's scatter-set constants (collection 1.4 is not in the build), which the copied
// Compose snapshot code in callbacks.SwitchCallback reads: the capacity a new set starts with.
package com.selrabex.fotoaikeyboard.scatter;

public final class SlotSets {
    public static final int BASE_VALUE = 6;

    private SlotSets() {
    }
}
