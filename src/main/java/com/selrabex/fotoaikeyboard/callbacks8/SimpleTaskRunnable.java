/*
 * Holds an L8 target for one of two argument-free static L8 calls. Selector 0 picks L8.b and every
 * other value picks L8.a.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.L8;

public final class SimpleTaskRunnable implements Runnable {
    public final int selector;
    public final L8 target;

    public SimpleTaskRunnable(L8 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                L8.b(target);
                break;
            case 1:
            default:
                L8.a(target);
                break;
        }
    }
}
