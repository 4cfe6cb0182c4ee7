/*
 * Defers a call on a Q0, routing it to a static method of J0 or of Q0 itself depending on opcode.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.J0;
import com.inmobi.media.Q0;

public final class QueueTask implements Runnable {
    public final int opcode;
    public final Q0 target;

    public QueueTask(Q0 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Opcodes 0 and 1 go to J0.a and J0.b; every other value runs Q0.d.
        switch (opcode) {
            case 0:
                J0.a(target);
                return;
            case 1:
                J0.b(target);
                return;
            default:
                Q0.d(target);
                return;
        }
    }
}
