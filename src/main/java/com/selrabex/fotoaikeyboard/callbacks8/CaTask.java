/*
 * Defers a call on a Ca to one of its two static methods, chosen by opcode.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.Ca;

public final class CaTask implements Runnable {
    public final int opcode;
    public final Ca target;

    public CaTask(Ca target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Opcode 0 runs Ca.b; any other value runs Ca.a.
        switch (opcode) {
            case 0:
                Ca.b(target);
                return;
            default:
                Ca.a(target);
                return;
        }
    }
}
