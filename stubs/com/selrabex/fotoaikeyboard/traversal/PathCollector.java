// Replacement for the UI toolkit runtime's group trace (not part of its public API) that callbacks.MultiTaskCallable
// (case 1) reads: the keys of the group at index and of the groups before it, innermost first.
package com.selrabex.fotoaikeyboard.traversal;

import com.selrabex.fotoaikeyboard.callbacks.Cursor;
import com.selrabex.fotoaikeyboard.chain.ChainEntry;
import java.util.ArrayList;
import java.util.List;

public final class PathCollector {
    public static List collect(Cursor cursor, Object source, int index, Object parent) {
        List<ChainEntry> path = new ArrayList<>();
        for (int i = Math.min(index, cursor.frames.size() - 1); i >= 0; i--) {
            path.add(new ChainEntry(source, cursor.frames.get(i).key));
        }
        return path;
    }
}
