/*
 * Fixed table of fifteen state-attribute sets built once when the class loads; entries 0, 3, 4 and
 * 5 hold the empty, checkable, checkable-plus-checked and active attributes, and every other entry
 * holds an empty array.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import java.util.Arrays;

public final class ViewStateSets {
    public static final ViewStateSets[] stateSets;
    public final int[] states;

    static {
        ViewStateSets viewStateSets = new ViewStateSets(android.R.attr.state_empty);
        ViewStateSets viewStateSets2 = new ViewStateSets(new int[0]);
        ViewStateSets viewStateSets3 = new ViewStateSets(new int[0]);
        ViewStateSets viewStateSets4 = new ViewStateSets(android.R.attr.state_checkable);
        ViewStateSets viewStateSets5 = new ViewStateSets(android.R.attr.state_checkable, android.R.attr.state_checked);
        ViewStateSets viewStateSets6 = new ViewStateSets(android.R.attr.state_active);
        ViewStateSets viewStateSets7 = new ViewStateSets(new int[0]);
        ViewStateSets viewStateSets8 = new ViewStateSets(new int[0]);
        ViewStateSets viewStateSets9 = new ViewStateSets(new int[0]);
        ViewStateSets viewStateSets10 = new ViewStateSets(new int[0]);
        ViewStateSets viewStateSets11 = new ViewStateSets(new int[0]);
        ViewStateSets viewStateSets12 = new ViewStateSets(new int[0]);
        ViewStateSets viewStateSets13 = new ViewStateSets(new int[0]);
        ViewStateSets viewStateSets14 = new ViewStateSets(new int[0]);
        ViewStateSets viewStateSets15 = new ViewStateSets(new int[0]);
        // Position in this array is the only way to reach a set, so reordering these entries
        // changes which states each index yields.
        stateSets = new ViewStateSets[]{viewStateSets, viewStateSets2, viewStateSets3, viewStateSets4, viewStateSets5, viewStateSets6, viewStateSets7, viewStateSets8, viewStateSets9, viewStateSets10, viewStateSets11, viewStateSets12, viewStateSets13, viewStateSets14, viewStateSets15};
    }

    /**
     * The varargs array is kept as given, not copied, so a caller passing its own array shares it
     * with this set.
     */
    public ViewStateSets(int... iArr) {
        this.states = iArr;
        // Builds a pressed-state variant that is not stored.
        Arrays.copyOf(iArr, iArr.length + 1)[iArr.length] = 16842919;
    }
}
