/*
 * Holds a Q5 target for one of four argument-free static Q5 calls, fixed by the selector given at
 * construction.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.Q5;

public final class Q5TaskRunnable implements Runnable {
    public final int selector;
    public final Q5 target;

    public Q5TaskRunnable(Q5 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        // The mapping is 0 to Q5.b, 1 to Q5.e, 2 to Q5.c, and 3 or any unlisted value to Q5.d.
        switch (selector) {
            case 0:
                Q5.b(target);
                break;
            case 1:
                Q5.e(target);
                break;
            case 2:
                Q5.c(target);
                break;
            case 3:
            default:
                Q5.d(target);
                break;
        }
    }
}
