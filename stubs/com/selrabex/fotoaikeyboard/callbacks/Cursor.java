// Replacement for the UI toolkit runtime's slot-table reader (not part of its public API) that the copied source
// trace in callbacks.MultiTaskCallable (case 1) moves to a group: the groups in order and the current one.
package com.selrabex.fotoaikeyboard.callbacks;

import java.util.ArrayList;
import java.util.List;

public final class Cursor {
    public final List<Frame> frames = new ArrayList<>();
    public int currentIndex;

    public int indexOf(Frame frame) {
        return frames.indexOf(frame);
    }

    public void advanceBy(int amount) {
        currentIndex += amount;
    }
}
