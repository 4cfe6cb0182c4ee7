package com.selrabex.fotoaikeyboard.action2;

import com.selrabex.fotoaikeyboard.callbacks.MergeAction;
import kotlin.jvm.functions.Function1;

/**
 * The global snapshot. It cannot be retained, released or applied directly; nested snapshots
 * are taken from it under the registry lock.
 */
public final class GlobalSnapshot extends MutableSnapshot {

    /**
     * Creates the global snapshot.
     *
     * @param snapshotId the id of the global snapshot
     * @param invalid    the invalid snapshots when the global snapshot was created.
     * @param readObserver read observer
     * @param writeObserver write observer
     */
    public GlobalSnapshot(long snapshotId, EventPayload invalid,
                          Function1 readObserver,
                          Function1 writeObserver){
        super(snapshotId, invalid, readObserver, writeObserver);
    }

    @Override
    public void retain() {
        // throwReadOnlyError never returns normally
        BaseAction.throwReadOnlyError();
        throw null;
    }

    @Override
    public void release() {
        BaseAction.throwReadOnlyError();
        throw null;
    }

    @Override
    public void recycle() {
        // Nothing is freed for the global snapshot; recycle only calls notifyChanges.
        ListenerRegistry.notifyChanges();
    }

    @Override
    public void dispose() {
        // No reference count is released here; closing happens under the registry lock.
        synchronized(ListenerRegistry.lock) {
            closeLocked();
        }
    }

    @Override
    public BaseAction applyGlobal() {
        throw new IllegalStateException(
                "Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot"
        );
    }

    @Override
    public Snapshot takeNestedSnapshot(final Function1 block) {
        // Kind 0 takes the next snapshot id and builds a ReadonlySnapshot with block as its read
        // observer, all inside invokeWithLock.
        SnapshotFunction action = new SnapshotFunction(block, 0);

        return (ReadonlySnapshot) ListenerRegistry.invokeWithLock(new ResultCallbackWrapper(0, action));
    }

    @Override
    public MutableSnapshot takeNestedMutableSnapshot(
            final Function1 readObserver,
            final Function1 writeObserver
    ){
        MergeAction action = new MergeAction(1, readObserver, writeObserver);

        // The value produced inside invokeWithLock must be a MutableSnapshot or this cast fails.
        return (MutableSnapshot) ListenerRegistry.invokeWithLock(new ResultCallbackWrapper(0, action));
    }
}
