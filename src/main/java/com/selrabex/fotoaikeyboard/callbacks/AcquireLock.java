/*
 * A flag lock whose acquired field is read and written only inside blocks synchronized on the
 * instance. tryAcquire performs a test-and-set, and release clears the flag. The mode chosen at
 * construction selects the switch branch taken on each call.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class AcquireLock {
    public final int mode;
    public boolean acquired;

    public AcquireLock(int i) {
        this.mode = i;
    }

    public final void ensureReleased() {
        if (!this.acquired) {
            Intrinsics.areEqual((Object) null, null);
        }
    }

    /**
     * Clears the flag under the same monitor that tryAcquire uses, so the next tryAcquire
     * succeeds; calling it on an unheld lock just leaves the flag false.
     */
    public final void release() {
        int i = this.mode;
        synchronized (this) {
            switch (i) {
                case 1:
                    this.acquired = false;
                    break;
                default:
                    this.acquired = false;
                    break;
            }
        }
    }

    /**
     * Test-and-set under the monitor: if the flag is held it returns false, otherwise it sets the
     * flag, wakes threads waiting on this object and returns true. Two calls in a row give true
     * then false until release runs.
     */
    public final boolean tryAcquire() {
        boolean z;
        int i = this.mode;
        synchronized (this) {
            switch (i) {
                case 1:
                    if (this.acquired) {
                        z = false;
                    } else {
                        this.acquired = true;
                        notifyAll();
                        z = true;
                    }
                    return z;
                default:
                    if (this.acquired) {
                        return false;
                    }
                    this.acquired = true;
                    notifyAll();
                    return true;
            }
        }
    }

    /**
     * The task argument is not stored, so this constructor gives an unacquired lock in mode 0.
     */
    public AcquireLock(AbstractDiyTask abstractDiyTask) {
        this.mode = 0;
        this.acquired = false;
    }

    /**
     * Lets a caller create the lock already held by passing true.
     */
    public AcquireLock(boolean z, int i) {
        this.mode = i;
        this.acquired = z;
    }
}
