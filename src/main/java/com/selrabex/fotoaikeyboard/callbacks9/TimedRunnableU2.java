/*
 * Binds a u2 target and a long timestamp so a Runnable can later call one of four static w6$a
 * methods with both; the timestamp is the value given at construction, not the time of run.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.u2;
import com.ironsource.w6$a;

/**
 * Runs one of four static w6$a callbacks with the target and timestamp, chosen by selector.
 */
public final class TimedRunnableU2 implements Runnable {
    public final u2 target; public final long timestamp; public final int selector;

    public TimedRunnableU2(u2 target, long timestamp, int selector) {
        this.selector = selector;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override public final void run() {
        // Values 0, 1 and 2 pick fixed methods; anything else, such as 3 or -1, goes to
        // R7N8DF4OVS.
        switch (selector) {
            case 0: w6$a.eyd3OXAZgV(target, timestamp); break;
            case 1: w6$a.DxDJysLV5r(target, timestamp); break;
            case 2: w6$a.BsUTWEAMAI(target, timestamp); break;
            default: w6$a.R7N8DF4OVS(target, timestamp); break;
        }
    }
}
