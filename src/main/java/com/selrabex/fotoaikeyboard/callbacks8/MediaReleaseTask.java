/*
 * Defers a call on a t7 to one of three static t7 methods selected by opcode.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.t7;

public final class MediaReleaseTask implements Runnable {
    public final int opcode;
    public final t7 target;

    public MediaReleaseTask(t7 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Opcode 0 runs a, 1 runs d, and every other value runs b, so an out-of-range opcode is
        // not rejected.
        switch (opcode) {
            case 0:
                t7.a(target);
                return;
            case 1:
                t7.d(target);
                return;
            default:
                t7.b(target);
                return;
        }
    }
}
