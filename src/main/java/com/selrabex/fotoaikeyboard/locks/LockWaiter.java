package com.selrabex.fotoaikeyboard.locks;

/** One waiter of a mutex: the owner it holds the lock for, which its unlock hands back. */
public final class LockWaiter {
    public final Object owner;

    public LockWaiter(Object owner) {
        this.owner = owner;
    }
}
