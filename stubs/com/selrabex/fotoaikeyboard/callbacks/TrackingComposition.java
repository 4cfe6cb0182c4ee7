// Stand-in for Compose runtime's non-public composition (CompositionImpl): only the two scope maps that
// callbacks.ViewClickHandler's scope clean-up (opcode 0) edits, each key to one value or a MutableScatterSet of them.
package com.selrabex.fotoaikeyboard.callbacks;

import androidx.collection.MutableScatterMap;

public class TrackingComposition implements ObservedComposition {
    public final MutableScatterMap<Object, Object> observations = new MutableScatterMap<>();
    public final MutableScatterMap<Object, Object> derivedStates = new MutableScatterMap<>();
}
