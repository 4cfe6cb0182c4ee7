/*
 * Defers a single-argument call on a v8, so one Runnable class stands for three different static
 * v8 methods.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.v8;

public final class AdStateTask implements Runnable {
    public final int opcode;
    public final v8 target;

    public AdStateTask(v8 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Opcodes 0 and 1 select the first two methods; any other value runs Wja3o2vx62.
        switch (opcode) {
            case 0:
                v8.eyd3OXAZgV(target);
                return;
            case 1:
                v8.R7N8DF4OVS(target);
                return;
            default:
                v8.Wja3o2vx62(target);
                return;
        }
    }
}
