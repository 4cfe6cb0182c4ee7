/*
 * Holds an Mc target for one of three argument-free static Mc calls, chosen by the selector.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.Mc;

public final class McTaskRunnable implements Runnable {
    public final int selector;
    public final Mc target;

    public McTaskRunnable(Mc target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        // The mapping is 0 to Mc.b, 1 to Mc.a, and 2 or any other value to Mc.c, so the selector
        // order does not match the letters.
        switch (selector) {
            case 0:
                Mc.b(target);
                break;
            case 1:
                Mc.a(target);
                break;
            case 2:
            default:
                Mc.c(target);
                break;
        }
    }
}
