package com.selrabex.fotoaikeyboard.batch;

import java.util.LinkedHashMap;

/**
 * One input event's pointer changes, keyed by pointer id, as they go to the hit pointer input
 * nodes. suppressConsumption is set while the changes must not count as consumed.
 */
public final class PointerEventBatch {
    public final LinkedHashMap changes;
    public final Object event;
    public boolean suppressConsumption;

    public PointerEventBatch(LinkedHashMap changes, Object event) {
        this.changes = changes;
        this.event = event;
    }
}
