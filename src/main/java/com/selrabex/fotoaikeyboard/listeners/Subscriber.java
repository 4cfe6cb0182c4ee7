package com.selrabex.fotoaikeyboard.listeners;

import android.util.SparseBooleanArray;

/**
 * One listener of a listener set. Events reach payload until the subscriber is cancelled; tracker
 * keeps the flags of the events delivered since the set last flushed.
 */
public final class Subscriber {
    public final Object payload;
    public final Tracker tracker = new Tracker();
    public boolean isCancelled;
    public boolean notified;

    public Subscriber(Object payload) {
        this.payload = payload;
    }

    public static final class Tracker {
        public final SparseBooleanArray flags = new SparseBooleanArray();

        public void release(int flag) {
            this.flags.append(flag, true);
        }
    }
}
