/*
 * Defers a call on a K1 to one of five static K1 methods, so a single Runnable class covers them
 * all.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.K1;

public final class K1StateTask implements Runnable {
    public final int opcode;
    public final K1 target;

    public K1StateTask(K1 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        // The mapping is not in letter order: 0 runs c, 1 runs d, 2 runs f, 3 runs e, and any
        // other value, 4 included, runs g.
        switch (opcode) {
            case 0:
                K1.c(target);
                return;
            case 1:
                K1.d(target);
                return;
            case 2:
                K1.f(target);
                return;
            case 3:
                K1.e(target);
                return;
            default:
                K1.g(target);
                return;
        }
    }
}
