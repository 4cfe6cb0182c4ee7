/*
 * Delivers pending state-change notifications for the snapshot state observer held in payload,
 * when run with task id 1. Under the observer's lock it walks each observed scope map, hands every
 * element of that map's invalidated set to the map's onChanged callback, then clears the set. The
 * sendingNotifications flag stops a nested run from delivering while another is in progress. The
 * pass repeats for as long as drainChanges reports more changes.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.collection.MutableScatterSet;
import com.selrabex.fotoaikeyboard.snapshot.ScopeMap;
import com.selrabex.fotoaikeyboard.snapshot.StateObserver;
import com.selrabex.fotoaikeyboard.vectors.ObjectVector;

/** Compose runtime's snapshot-observer notification kind (1) split off callbacks.TaskDispatcher; only copies of Compose internals build it. */
public final class LibraryTaskDispatcher implements Function0 {
    /**
     * Selects the branch of invoke; only 1 is handled, and any other value makes invoke throw
     * IllegalArgumentException.
     */
    public final int taskId;
    public final Object payload;

    public LibraryTaskDispatcher(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (taskId) {
            case 1:
                StateObserver stateObserver = (StateObserver) payload;
                // The do-while makes one pass first, then calls drainChanges after each pass and
                // repeats while it returns true; when a send is already in progress, the pass is
                // skipped but drainChanges still runs.
                do {
                    synchronized (stateObserver.lock) {
                        if (!stateObserver.sendingNotifications) {
                            stateObserver.sendingNotifications = true;
                            try {
                                ObjectVector scopeMaps = stateObserver.observedScopeMaps;
                                Object[] scopeMapArray = scopeMaps.content;
                                int scopeMapCount = scopeMaps.size;
                                for (int mapIndex = 0; mapIndex < scopeMapCount; mapIndex++) {
                                    ScopeMap scopeMap = (ScopeMap) scopeMapArray[mapIndex];
                                    MutableScatterSet invalidated = scopeMap.invalidated;
                                    Object[] elements = invalidated.elements;
                                    long[] metadata = invalidated.metadata;
                                    // metadata holds one extra word past the last real group, so
                                    // lastGroup = length - 2; with length 3 the groups are 0 and
                                    // 1, and a length below 2 leaves nothing to scan.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot
                                        for (int group = 0; ; group++) {
                                            long slots = metadata[group];
                                            // A group whose eight bytes are all empty or deleted
                                            // markers is skipped without scanning its slots.
                                            if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                                // This is 8 for every group before lastGroup; for
                                                // lastGroup, ~0 >>> 31 = 1 gives 7, and the break
                                                // below then ends the walk after that group.
                                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    if ((slots & 0xffL) < 128L) {
                                                        // The element index is group * 8 + slot, so slot 5
                                                        // of group 2 reads elements[21].
                                                        scopeMap.onChanged.invoke(elements[(group << 3) + slot]);
                                                    }
                                                    slots >>= 8;
                                                }
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                        }
                                    }
                                    // The set is cleared after its callbacks, so the same changes
                                    // are not delivered again on the next pass.
                                    invalidated.clear();
                                }
                            } finally {
                                // The flag is reset in finally, so an exception from an onChanged
                                // callback does not leave it set and block every later pass.
                                stateObserver.sendingNotifications = false;
                            }
                        }
                    }
                } while (stateObserver.drainChanges());
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + taskId);
        }
    }
}
