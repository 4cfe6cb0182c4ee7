/*
 * Compares two decoder or track candidates according to the mode fixed at construction. The mode
 * decides which cast applies, so callers must pass objects of the matching type, and a mode other
 * than 3 or 28 throws IllegalStateException.
 */
package com.selrabex.fotoaikeyboard.comparators;

import com.selrabex.fotoaikeyboard.codec.CodecEventListener;
import com.selrabex.fotoaikeyboard.state.SwitchComparator;
import com.selrabex.fotoaikeyboard.switches.SwitchState;
import com.selrabex.fotoaikeyboard.ordering.Sorter;
import com.selrabex.fotoaikeyboard.ordering.SortOrder;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Media3's decoder and track orderings (SortingComparator modes 3 and 28: codec priority, the track selector's three-step comparison) split off comparators.SortingComparator; nothing of the app builds those modes. */
public final class LibSortingComparator
        implements Comparator {

    public final int mode;

    public LibSortingComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (mode) {
            case 3: {
                CodecEventListener codec1 = (CodecEventListener) lhs;
                CodecEventListener codec2 = (CodecEventListener) rhs;
                // Right minus left sorts higher priority first: priorities 5 and 2 give -3, so the
                // codec with 5 comes ahead.
                return codec2.priority - codec1.priority;
            }
            case 28: {
                List<SwitchState> states1 = (List<SwitchState>) lhs;
                List<SwitchState> states2 = (List<SwitchState>) rhs;
                // Collections.max throws NoSuchElementException on an empty list, so each list
                // needs at least one state.
                SwitchState max1 = (SwitchState) Collections.max(states1, new SwitchComparator(1));
                SwitchState max2 = (SwitchState) Collections.max(states2, new SwitchComparator(1));

                SortOrder order = Sorter
                        .startWith(SwitchState.merge(max1, max2))
                        .compareSizes(states1.size(), states2.size());

                // The final tie-break uses each list's best state under the second
                // SwitchComparator ordering.
                SwitchState state1 = (SwitchState) Collections.max(states1, new SwitchComparator(2));
                SwitchState state2 = (SwitchState) Collections.max(states2, new SwitchComparator(2));
                return order.thenCompare(state1, state2, new SwitchComparator(2)).result();
            }
            default:
                throw new IllegalStateException();
        }
    }
}
