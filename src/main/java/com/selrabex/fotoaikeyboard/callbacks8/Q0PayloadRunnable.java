/*
 * Runs one of two static Q0 calls that get the stored Q0 target and a Ya payload. Selector 0 picks
 * Q0.b and any other value picks Q0.c.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.Q0;
import com.inmobi.media.Ya;

public final class Q0PayloadRunnable implements Runnable {
    public final int selector;
    public final Ya payload;
    public final Q0 target;

    /**
     * Both references are kept as given, so the callee sees the payload's state at the moment run
     * executes.
     */
    public Q0PayloadRunnable(Q0 target, Ya payload, int selector) {
        this.selector = selector;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                Q0.b(target, payload);
                break;
            case 1:
            default:
                Q0.c(target, payload);
                break;
        }
    }
}
