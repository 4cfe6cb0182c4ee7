/*
 * Runnable that stores a target, a boolean and a long, and when run hands all three unchanged to
 * one of two static methods chosen by mode.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.sdk.r;
import com.applovin.impl.v1;

public final class BooleanLongTaskRunnable implements Runnable {
    public final Object target;
    public final boolean flag;
    public final long timestamp;
    public final int mode;

    public BooleanLongTaskRunnable(Object target, boolean flag, long timestamp, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                v1.OooO0oo((v1) target, flag, timestamp);
                break;
            }

            default: {
                r.eyd3OXAZgV((r) target, flag, timestamp);
                break;
            }
        }
    }
}
