/*
 * Turns a set of invalidated table ids into the names of the tables this wrapper watches and
 * passes those names to a KeyboardViewHolder. tableIds and tableNames are parallel arrays, checked
 * equal in length at construction. allTableNames is built once from the first name and reused when
 * exactly one table is watched, so that case builds no new set.
 */
package com.selrabex.fotoaikeyboard.database;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;
import com.selrabex.fotoaikeyboard.sets.GrowableSet;
import com.selrabex.fotoaikeyboard.utils.PriceFormatter;

import java.util.Set;

public final class TableObserverWrapper {
    public final Set allTableNames;
    public final KeyboardViewHolder tracker;
    public final int[] tableIds;
    public final String[] tableNames;

    public TableObserverWrapper(KeyboardViewHolder tracker, int[] tableIds, String[] tableNames) {
        this.tracker = tracker;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        allTableNames = tableNames.length == 0 ? EmptySet.INSTANCE : PriceFormatter.singleton(tableNames[0]);
        // Index i in tableIds must match index i in tableNames, because onInvalidated reads them
        // in lockstep.
        if (tableIds.length != tableNames.length) {
            throw new IllegalStateException("Check failed.");
        }
    }

    // Collects the names of observed tables whose ids were invalidated and notifies the tracker.
    public final void onInvalidated(Set invalidatedTablesIds) {
        Intrinsics.checkNotNullParameter(invalidatedTablesIds, "invalidatedTablesIds");
        int[] iArr = this.tableIds;
        int length = iArr.length;
        Set set = EmptySet.INSTANCE;
        // With no watched ids, set stays empty and the tracker is never called.
        if (length != 0) {
            if (length != 1) {
                GrowableSet nameSet = new GrowableSet();
                int i2 = 0;
                int length2 = iArr.length;
                int i3 = 0;
                while (i2 < length2) {
                    // contains receives an autoboxed Integer, so the ids in invalidatedTablesIds
                    // must be Integers to match.
                    if (invalidatedTablesIds.contains(iArr[i2])) {
                        nameSet.add(this.tableNames[i3]);
                    }
                    i2++;
                    i3++;
                }
                // Example: tableIds {3,7,9}, names {a,b,c}, invalidated {7,9} gives {b,c}.
                set = PriceFormatter.copyOf(nameSet);
            } else if (invalidatedTablesIds.contains(iArr[0])) {
                set = this.allTableNames;
            }
        }
        // Skips notification when none of the watched tables changed.
        if (!set.isEmpty()) {
            this.tracker.onInvalidated(set);
        }
    }
}
