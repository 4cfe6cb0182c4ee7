/*
 * Stores the arguments of one deferred call so it can be posted as a Runnable and run later; run
 * passes them to a static n0.a overload picked by opcode.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import android.app.Activity;
import android.view.KeyEvent;

import com.inmobi.media.La;
import com.inmobi.media.Ya;
import com.inmobi.media.n0;

public final class ActivityEventTask implements Runnable {
    public final int opcode;
    public final n0 target;
    public final KeyEvent.Callback callback;
    public final long timestamp;
    public final boolean flag;
    public final La listener;

    public ActivityEventTask(n0 target, KeyEvent.Callback callback, long timestamp, boolean flag, La listener, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.callback = callback;
        this.timestamp = timestamp;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Opcode 0 casts callback to Activity and any other value casts it to Ya, so a callback of
        // the wrong type fails with ClassCastException only when run executes, not at
        // construction.
        switch (opcode) {
            case 0: {
                boolean flag = this.flag;
                La listener = this.listener;
                n0.a(target, (Activity) callback, timestamp, flag, listener);
                return;
            }
            default: {
                Ya view = (Ya) callback;
                long timestamp = this.timestamp;
                n0.a(target, view, timestamp, flag, listener);
                return;
            }
        }
    }
}
