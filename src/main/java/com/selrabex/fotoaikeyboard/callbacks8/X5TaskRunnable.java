/*
 * Holds an X5 target for one of three argument-free static X5 calls.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.X5;

public final class X5TaskRunnable implements Runnable {
    public final int selector;
    public final X5 target;

    public X5TaskRunnable(X5 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 runs X5.a, 1 runs X5.b, and 2 or any unlisted value runs X5.c; here the letters follow
        // the selector order.
        switch (selector) {
            case 0:
                X5.a(target);
                break;
            case 1:
                X5.b(target);
                break;
            case 2:
            default:
                X5.c(target);
                break;
        }
    }
}
