// Stand-in for the media player library's non-public listener holder, which the copied event delivery of
// dispatch.DispatchTask (kind 9) reads: the listener (payload), whether it was removed, whether it was sent an
// event this round, and the flags of the events it was sent (tracker).
package com.selrabex.fotoaikeyboard.player2;

import android.util.SparseBooleanArray;

public final class EventSubscriber {
    public final Object payload;
    public final Tracker tracker = new Tracker();
    public boolean isCancelled;
    public boolean notified;

    public EventSubscriber(Object payload) {
        this.payload = payload;
    }

    public static final class Tracker {
        public final SparseBooleanArray flags = new SparseBooleanArray();

        /** Records that the event with this flag was sent. */
        public void release(int flag) {
            flags.append(flag, true);
        }
    }
}
