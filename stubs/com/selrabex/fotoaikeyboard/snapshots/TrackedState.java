// Stand-in for the same Compose state object as the copied apply observer in
// callbacks.SwitchCallback reads it: whether a reader of a kind has read it.
package com.selrabex.fotoaikeyboard.snapshots;

import com.selrabex.fotoaikeyboard.snapshot.PendingResult;

public class TrackedState extends PendingResult {
    public boolean hasFlag(int kind) {
        return (readerKinds & kind) != 0;
    }
}
