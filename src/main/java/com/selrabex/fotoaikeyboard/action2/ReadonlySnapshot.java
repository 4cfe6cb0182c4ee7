package com.selrabex.fotoaikeyboard.action2;

import kotlin.jvm.functions.Function1;

/**
 * Read-only snapshot kept alive by refCount; it deactivates when the count reaches zero.
 */
public final class ReadonlySnapshot extends Snapshot {

    public final Function1 block;

    public int refCount;

    /**
     * A read-only snapshot that starts with a reference count of one.
     *
     * @param snapshotId the snapshot id of the snapshot
     * @param invalid    the set of invalid snapshots for the snapshot
     * @param block      the read observer of the snapshot
     */
    public ReadonlySnapshot(long snapshotId, EventPayload invalid, Function1 block) {
        super(snapshotId, invalid);
        this.block = block;
        this.refCount = 1;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public Function1 getReadObserver() {
        return block;
    }

    @Override
    public Function1 getParent() {
        return null;
    }

    @Override
    public final void retain() {
        refCount++;
    }

    @Override
    public void release() {
        // Example: the count starts at 1, retain makes it 2, and the second release brings it to 0
        // and calls deactivate.
        refCount--;
        if (refCount == 0) {
            deactivate();
        }
    }

    @Override
    public void recycle() {}

    @Override
    public void dispose() {
        // The disposed flag lets the initial reference be released only once; closeLocked runs
        // under the registry lock.
        if (!disposed) {
            release();
            disposed = true;
            synchronized (ListenerRegistry.lock) {
                closeLocked();
            }
        }
    }

    @Override
    public void modify(StateRecord head) {
        SnapshotHandle handle = ListenerRegistry.handle;
        // Always throws; writes are never allowed here.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public Snapshot takeNestedSnapshot(Function1 block1) {
        ListenerRegistry.notifyRead(this);
        Function1 block2 = ListenerRegistry.wrapObserver(block1, this.block, true);

        EventPayload invalid = this.invalid;
        long snapshotId = this.id;

        // The nested snapshot shares this snapshot's id and invalid set and reads through an
        // observer built from block1 and this block.
        return new NestedSnapshot(snapshotId, invalid, block2, this);
    }
}
