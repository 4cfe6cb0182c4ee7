/*
 * Holds a g6 target so that one static g6 call can run later, g6.b for selector 0 and g6.a for
 * anything else.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.g6;

public final class G6TaskRunnable implements Runnable {
    public final int selector;
    public final g6 target;

    public G6TaskRunnable(g6 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        // The default label shares case 1, so an out-of-range selector never throws.
        switch (selector) {
            case 0:
                g6.b(target);
                break;
            case 1:
            default:
                g6.a(target);
                break;
        }
    }
}
